package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAutoHomeModelSettingClickListener
  implements View.OnClickListener
{
  final Fragment_home_setting1 fragment;

  OpenAutoHomeModelSettingClickListener(Fragment_home_setting1 paramFragment_home_setting1)
  {
    this.fragment = paramFragment_home_setting1;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.fragment.activity, AutoHomeModelSetting.class);
    // The full model list goes under "names2", and the receiving activity must read that exact
    // key.
    localIntent.putStringArrayListExtra("names2", this.fragment.models);
    this.fragment.activity.startActivity(localIntent);
  }
}
