package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class DxtzSendTopListener implements View.OnClickListener {

	DxtzSendTopListener(DxtzActivity dxtzactivity) {
		activity = dxtzactivity;
	}

	public final void onClick(View v) {

		// The same flag value is sent in the body "<label>\n<flag>" and stored through setDxtz, so
		// the SMS and the store agree.
		int flag = DxtzActivity.boolToInt(activity.isOpen);
		String msg = (new StringBuilder(
				String.valueOf(activity.getString(R.string.dxtz_send_top))))
				.append("\n").append(flag).toString();
		activity.smsSender.sendMessage(activity.phoneNumber,
				(new StringBuilder(msg)).toString());
		activity.dataStore.setDxtz(activity.hostId, flag);

		Toast.makeText(activity, activity.getString(R.string.toast_send_success), 0).show();
	}

	
	final DxtzActivity activity;
	

}
