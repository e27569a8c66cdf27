package com.callatro.homecontrol;

import android.view.View;

final class FinishHome2ClickListener
  implements View.OnClickListener
{
  final Fragment_home2 fragment;

  FinishHome2ClickListener(Fragment_home2 paramFragment_home2)
  {
    this.fragment = paramFragment_home2;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Finishes the whole host activity, not only this fragment.
    this.fragment.activity.finish();
  }
}
