/*
 * When a row is tapped, loads the stored settings of the model at that position for the current
 * host, encodes them with MessageCodec and sends them to the host number.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.callatro.fz.util.MessageCodec;

final class SendHome1ItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Fragment_home1 fragment;

  SendHome1ItemClickListener(Fragment_home1 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The position must index models in the adapter's order, or another model's settings would be
    // sent.
    String code = MessageCodec.encode(this.fragment.modelStore.getModelSettings(this.fragment.hostId, (String)this.fragment.models.get(position)));
    System.out.println("sendMeg" + code);
    this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, "71:" + code);
    Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
