/*
 * Click handler that passes the activity it holds to the static
 * AutoHomeModelSetting.showNameEditDialog, so the activity class builds the name dialog.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AutoHomeModelAddListener implements View.OnClickListener {
	
	
	final AutoHomeModelSetting activity;

	AutoHomeModelAddListener(AutoHomeModelSetting activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		AutoHomeModelSetting.showNameEditDialog(activity);
	}

}
