package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;

final class TriggerFragmentBActionClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  TriggerFragmentBActionClickListener(Fragment_B paramFragment_B)
  {
    this.fragment = paramFragment_B;
  }

  @Override
  public final void onClick(View paramView)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    // This only logs; all other work is done by Fragment_B.showJingdiDialog on this fragment.
    Fragment_B.showJingdiDialog(this.fragment);
  }
}
