/*
 * Closes the activity hosting Fragment_home_setting1 when the attached view is clicked, by calling
 * finish on the fragment's activity field.
 */
package com.callatro.homecontrol;

import android.view.View;

final class FinishHomeSetting1ClickListener
  implements View.OnClickListener
{
  final Fragment_home_setting1 fragment;

  FinishHomeSetting1ClickListener(Fragment_home_setting1 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.activity.finish();
  }
}
