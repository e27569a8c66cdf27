package com.callatro.homecontrol;

import android.view.View;

final class FinishWxfqClickListener
  implements View.OnClickListener
{
  final Fragment_wxfq fragment;

  FinishWxfqClickListener(Fragment_wxfq paramFragment_wxfq)
  {
    this.fragment = paramFragment_wxfq;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Finishes the whole host activity, not only this fragment.
    this.fragment.activity.finish();
  }
}
