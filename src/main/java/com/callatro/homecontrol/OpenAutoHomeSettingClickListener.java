/*
 * Starts AutoHomeSettingActivity when the attached view is clicked, with Fragment_C's activity as
 * the Intent context and the fragment doing the launch.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAutoHomeSettingClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenAutoHomeSettingClickListener(Fragment_C fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.activity, AutoHomeSettingActivity.class);
    this.fragment.startActivity(intent);
  }
}
