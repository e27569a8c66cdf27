package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class SendStatus2ClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  SendStatus2ClickListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    // Command "2" goes to the host number, and the toast follows as soon as sendMessage returns.
    this.fragment.smsSender.sendMessage(this.fragment.phoneNumber, "2");
    Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    // Styles are reset first so item 5 is left as the only highlighted entry; 5 is saved for this
    // host.
    this.fragment.resetItemStyles();
    this.fragment.imageItem5.setImageResource(R.drawable.home_zjbf_action);
    this.fragment.textZjbf.setTextColor(this.fragment.getResources().getColor(R.color.blue));
    this.fragment.dataStore.setMainLast(this.fragment.hostId, 5);
  }
}
