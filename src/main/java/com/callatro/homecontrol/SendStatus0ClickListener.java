/*
 * When clicked, sends command "0" to Fragment_B's host number, shows a success toast, then
 * highlights the third item and records 3 as the host's last main selection in dataStore.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class SendStatus0ClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  SendStatus0ClickListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    // Command "0" goes to the host number, and the toast follows as soon as sendMessage returns.
    this.fragment.smsSender.sendMessage(this.fragment.phoneNumber, "0");
    Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    // Styles are reset before item 3 is styled so only it stays highlighted; the 3 saved below
    // matches imageItem3.
    this.fragment.resetItemStyles();
    this.fragment.imageItem3.setImageResource(R.drawable.home_cf_action);
    this.fragment.textCf.setTextColor(this.fragment.getResources().getColor(R.color.blue));
    this.fragment.dataStore.setMainLast(this.fragment.hostId, 3);
  }
}
