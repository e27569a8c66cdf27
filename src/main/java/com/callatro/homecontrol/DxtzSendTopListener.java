/*
 * Sends the current isOpen state of DxtzActivity as an SMS and records the same flag in dataStore
 * for the hostId, so the message and the stored value always match.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class DxtzSendTopListener implements View.OnClickListener {

	DxtzSendTopListener(DxtzActivity dxtzactivity) {
		activity = dxtzactivity;
	}

	public final void onClick(View v) {

		// The flag is the int form returned by DxtzActivity.boolToInt, and the message is the
		// dxtz_send_top header, a newline, then that int.
		int flag = DxtzActivity.boolToInt(activity.isOpen);
		String msg = activity.getString(R.string.dxtz_send_top) + "\n" + flag;
		activity.smsSender.sendMessage(activity.phoneNumber, msg);
		activity.dataStore.setDxtz(activity.hostId, flag);

		Toast.makeText(activity, activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
	}

	
	final DxtzActivity activity;
	

}
