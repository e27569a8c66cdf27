package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;

final class TriggerFragmentBActionClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  TriggerFragmentBActionClickListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    // This only logs; all other work is done by Fragment_B.showJingdiDialog on this fragment.
    Fragment_B.showJingdiDialog(this.fragment);
  }
}
