package com.callatro.homecontrol;

final class AutoHomePageChangeListener implements
		android.support.v4.view.ViewPager.OnPageChangeListener {

	AutoHomePageChangeListener(AutoHomeSettingActivity homesetting) {
		activity = homesetting;
	}

	/**
	 * Keeps the tabs in step with swiping: page i selects tab i, so pages and tabs must keep the
	 * same order.
	 */
	public final void onPageSelected(int i) {
		activity.tabHost.setCurrentTab(i);
	}

	public final void onPageScrolled(int i, float f, int j) {

	}

	public final void onPageScrollStateChanged(int i) {

	}

	final AutoHomeSettingActivity activity;
}
