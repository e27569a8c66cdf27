/*
 * When the dialog button is pressed, sends the text "0086" to Fragment_C's phoneNumber through its
 * smsSender, then shows the success toast as soon as sendMessage returns, with no delivery check.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.Toast;

final class SendCountryCode86DialogListener
  implements DialogInterface.OnClickListener
{
  final Fragment_C fragment;

  SendCountryCode86DialogListener(Fragment_C fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.fragment.smsSender.sendMessage(this.fragment.phoneNumber, "0086");
    Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
