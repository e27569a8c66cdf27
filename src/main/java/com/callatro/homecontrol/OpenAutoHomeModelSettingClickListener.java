/*
 * Opens AutoHomeModelSetting when the attached view is clicked, passing Fragment_home_setting1's
 * full models list as the names2 string-list extra and launching from the fragment's activity.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAutoHomeModelSettingClickListener
  implements View.OnClickListener
{
  final Fragment_home_setting1 fragment;

  OpenAutoHomeModelSettingClickListener(Fragment_home_setting1 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.activity, AutoHomeModelSetting.class);
    intent.putStringArrayListExtra("names2", this.fragment.models);
    this.fragment.activity.startActivity(intent);
  }
}
