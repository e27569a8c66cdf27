package com.callatro.homecontrol;

import android.view.View;

final class RefreshFragmentCClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  RefreshFragmentCClickListener(Fragment_C fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    // Every tap refreshes again; nothing guards against rapid repeated taps.
    Fragment_C.showChangeLanguageDialog(this.fragment);
  }
}
