/*
 * Click handler that selects the second tab, index 1, of the settings activity's tabHost; the
 * first-tab listener uses index 0.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AutoHomeSecondTabListener implements View.OnClickListener {
	
	
	final AutoHomeSettingActivity activity;

	AutoHomeSecondTabListener(AutoHomeSettingActivity homesetting) {
		activity = homesetting;
	}

	public final void onClick(View v) {
		activity.tabHost.setCurrentTab(1);
	}

}
