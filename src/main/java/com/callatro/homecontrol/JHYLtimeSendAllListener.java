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
	// Message layout: voice header, voice value, time header, time value, one per line; voice 5
	// and time 30 give four lines ending in 5 and 30.
	String str1 = this.activity.getString(R.string.send_bj_voice_top) + "\n" + this.activity.voiceValue;    
    Log.i("voice send is ", str1.toString());
    // Both values are saved for hostId before the message is sent.
    this.activity.settings.setJhvoice(this.activity.hostId, this.activity.voiceValue);
    
	  String str2 = this.activity.getString(R.string.send_bj_time_top) + "\n" + this.activity.timeValue;
    Log.i("time send is ", str2.toString());
    this.activity.settings.setJhtime(this.activity.hostId, this.activity.timeValue);
    
    String str3 = str1.toString() + "\n" + str2.toString();
    Log.i("all send is ", str3);
    this.activity.helper.sendMessage(this.activity.store.getString("hostphonenum"), str3);
    Toast.makeText(activity, activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
