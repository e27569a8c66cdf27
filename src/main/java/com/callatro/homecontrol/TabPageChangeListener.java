/*
 * Keeps AutoHomeActivity's tab host in step with a ViewPager: each selected page index becomes the
 * current tab, and the scroll callbacks are ignored.
 */
package com.callatro.homecontrol;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class TabPageChangeListener implements OnPageChangeListener {

	final AutoHomeActivity activity;

	TabPageChangeListener(AutoHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		// Page positions map directly to tab indexes, so selecting page 2 selects tab 2.
		activity.tabHost.setCurrentTab(position);
	}

}
