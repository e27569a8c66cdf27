/*
 * Click handler that selects the first tab, index 0, of the settings activity's shared tabHost;
 * AutoHomeSecondTabListener does the same for index 1.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AutoHomeFirstTabListener implements View.OnClickListener {
	
	
	final AutoHomeSettingActivity activity;

	AutoHomeFirstTabListener(AutoHomeSettingActivity homesetting) {
		activity = homesetting;
	}

	public final void onClick(View v) {
		activity.tabHost.setCurrentTab(0);
	}

}
