/*
 * Sends the fixed message "12" to the number in the hostphonenum preference and shows the success
 * toast; no time values are read or stored.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class BJYStimeTestSmsListener implements View.OnClickListener {
	
	
	final BJYStimeActivity activity;

	BJYStimeTestSmsListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	public final void onClick(View v) {
		activity.smsSender.sendMessage(activity.prefs.getString("hostphonenum"), "12");

		Toast.makeText(activity, activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();

	}

}
