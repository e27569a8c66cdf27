package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenOnePhoneSettingClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenOnePhoneSettingClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // No extras are passed; OnePhoneSettingActivity is started through the fragment, which must be
    // attached.
    Intent localIntent = new Intent(this.fragment.activity, OnePhoneSettingActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
