/*
 * Keeps the tab strip in step with swipes: when the ViewPager settles on a page, the tab at the
 * same position is selected, and scroll callbacks are ignored.
 */
package com.callatro.homecontrol;

final class AutoHomePageChangeListener implements
		android.support.v4.view.ViewPager.OnPageChangeListener {

	AutoHomePageChangeListener(AutoHomeSettingActivity homesetting) {
		activity = homesetting;
	}

	public final void onPageSelected(int position) {
		// Uses position unchanged, so pages and tabs must share the same order and count.
		activity.tabHost.setCurrentTab(position);
	}

	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	public final void onPageScrollStateChanged(int state) {

	}

	final AutoHomeSettingActivity activity;
}
