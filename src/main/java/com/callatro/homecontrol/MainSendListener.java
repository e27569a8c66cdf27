/*
 * Click handler that logs the activity's phoneNumber and sends the fixed text 00 to it through the
 * activity's helper.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;

final class MainSendListener implements View.OnClickListener
{
  final MainActivity activity;

  MainSendListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
	Log.i(MainActivity.TAG,"hostPhoneNum"+this.activity.phoneNumber);
    this.activity.helper.sendMessage(this.activity.phoneNumber, "00");
  }
}
