package com.callatro.homecontrol;

import android.view.View;

final class RefreshFragmentCClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  RefreshFragmentCClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Every tap refreshes again; nothing guards against rapid repeated taps.
    Fragment_C.showChangeLanguageDialog(this.fragment);
  }
}
