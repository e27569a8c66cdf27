package com.callatro.homecontrol;

import android.view.View;

final class FinishHome1ClickListener
  implements View.OnClickListener
{
  final Fragment_home1 fragment;

  FinishHome1ClickListener(Fragment_home1 paramFragment_home1)
  {
    this.fragment = paramFragment_home1;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Finishes the whole host activity, not only this fragment.
    this.fragment.activity.finish();
  }
}
