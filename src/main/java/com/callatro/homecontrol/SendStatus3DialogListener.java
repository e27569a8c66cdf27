/*
 * When the dialog button is pressed, sends command "3" to Fragment_B's phoneNumber via smsSender
 * and shows a success toast; unlike the click handlers it changes no item style and saves no
 * selection.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.Toast;

final class SendStatus3DialogListener
  implements DialogInterface.OnClickListener
{
  final Fragment_B fragment;

  SendStatus3DialogListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.fragment.smsSender.sendMessage(this.fragment.phoneNumber, "3");
    Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
