/*
 * Sends the fixed message "14" to the activity's phoneNumber and shows a success toast; unlike
 * DxtzSendTopListener, it stores nothing in dataStore.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class DxtzSendListener implements View.OnClickListener {

	DxtzSendListener(DxtzActivity dxtzactivity) {
		activity = dxtzactivity;
	}

	public final void onClick(View v) {

		activity.smsSender.sendMessage(activity.phoneNumber, "14");

		Toast.makeText(activity, activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
	}

	final DxtzActivity activity;
	
	
	
}
