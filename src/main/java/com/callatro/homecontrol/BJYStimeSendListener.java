/*
 * Sends both time values of BJYStimeActivity to the host phone in one SMS and stores each under
 * the current hostId. The source is the activity's bfycTime and bjycTime fields, which the two
 * seek bar listeners keep current.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class BJYStimeSendListener implements View.OnClickListener {
	final BJYStimeActivity activity;

	BJYStimeSendListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	public final void onClick(View v) {

		// Each part is a header string resource, a newline, then the number; for example, a
		// bfycTime of 30 gives the header, a newline and 30.
		String bfycTime = activity.getString(R.string.send_bfyc_time_top) + "\n" + activity.bfycTime;
		Log.i("bfycTime send is ", bfycTime);
		activity.dataStore.setBfyctime(activity.hostId, activity.bfycTime);

		String bjycTime = activity.getString(R.string.send_bjyc_time_top) + "\n" + activity.bjycTime;
		Log.i("bjycTime send is ", bjycTime);
		activity.dataStore.setBjyctime(activity.hostId, activity.bjycTime);

		String all = bfycTime + "\n" + bjycTime;
		Log.i("all send is ", all);
		// The destination comes from the hostphonenum preference, and the toast is shown once
		// sendMessage returns, without checking any delivery result.
		activity.smsSender.sendMessage(activity.prefs.getString("hostphonenum"), all);


		Toast.makeText(activity, activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();

	}
}
