/*
 * Click handler that saves the current voice and time values for hostId and then sends both in one
 * text message to the host phone number read from the store, followed by a success toast.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class JHYLtimeSendAllListener implements View.OnClickListener
{
  final JHYLtimeActivity activity;

  JHYLtimeSendAllListener(JHYLtimeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {    
	String voice = this.activity.getString(R.string.send_bj_voice_top) + "\n" + this.activity.voiceValue;    
    Log.i("voice send is ", voice);
    this.activity.settings.setJhvoice(this.activity.hostId, this.activity.voiceValue);
    
	  String time = this.activity.getString(R.string.send_bj_time_top) + "\n" + this.activity.timeValue;
    Log.i("time send is ", time);
    this.activity.settings.setJhtime(this.activity.hostId, this.activity.timeValue);
    
    // Each value follows its heading after a newline and the parts are joined by another newline,
    // so voiceValue 3 and timeValue 20 give voice heading, 3, time heading, 20.
    String all = voice + "\n" + time;
    Log.i("all send is ", all);
    this.activity.helper.sendMessage(this.activity.store.getString("hostphonenum"), all);
    Toast.makeText(activity, activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
