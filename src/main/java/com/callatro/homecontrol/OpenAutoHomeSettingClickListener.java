package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAutoHomeSettingClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenAutoHomeSettingClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // No extras are passed; AutoHomeSettingActivity gets no host id or number from this listener.
    Intent localIntent = new Intent(this.fragment.activity, AutoHomeSettingActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
