/*
 * When clicked, encodes Fragment_home2's items with MessageCodec, puts "71:" in front of the code
 * and sends it to the host number, then shows the success toast without waiting for a delivery
 * result.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

import com.callatro.fz.util.MessageCodec;

final class SendHome2ClickListener
  implements View.OnClickListener
{
  final Fragment_home2 fragment;

  SendHome2ClickListener(Fragment_home2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    String code = MessageCodec.encode(this.fragment.items);
    System.out.println("send is " + code);
    this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, "71:" + code);
    Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
