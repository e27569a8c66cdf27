/*
 * Click handler that finishes the AutoHomeSettingActivity it holds, closing the tabbed settings
 * screen.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AutoHomeSettingFinishListener implements View.OnClickListener {
	
	
	final AutoHomeSettingActivity activity;

	AutoHomeSettingFinishListener(AutoHomeSettingActivity homesetting) {
		activity = homesetting;
	}

	public final void onClick(View v) {

		activity.finish();
	}

}
