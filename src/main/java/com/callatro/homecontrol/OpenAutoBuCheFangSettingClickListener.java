package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAutoBuCheFangSettingClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenAutoBuCheFangSettingClickListener(Fragment_A paramFragment_A)
  {
    this.fragment = paramFragment_A;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Plain explicit intent with no extras, started through the fragment, so it must still be
    // attached.
    Intent localIntent = new Intent(this.fragment.activity, AutoBuCheFangSettingActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
