/*
 * Starts AutoBuCheFangSettingActivity when the attached view is clicked, building the explicit
 * Intent with Fragment_A's activity as context and launching through the fragment.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAutoBuCheFangSettingClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenAutoBuCheFangSettingClickListener(Fragment_A fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.activity, AutoBuCheFangSettingActivity.class);
    this.fragment.startActivity(intent);
  }
}
