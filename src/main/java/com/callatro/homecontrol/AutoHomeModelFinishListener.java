/*
 * Click handler that finishes the held AutoHomeModelSetting activity without going through the
 * save path in AutoHomeModelSaveListener.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AutoHomeModelFinishListener implements View.OnClickListener {
	final AutoHomeModelSetting activity;

	AutoHomeModelFinishListener(AutoHomeModelSetting autohomemodelsetting) {
		activity = autohomemodelsetting;
	}

	public final void onClick(View v) {
		activity.finish();
	}

}
