package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenLocusSettingClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenLocusSettingClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens Locus_setting_Activity with no extras; the fragment must be attached when this runs.
    Intent localIntent = new Intent(this.fragment.activity, Locus_setting_Activity.class);
    this.fragment.startActivity(localIntent);
  }
}
