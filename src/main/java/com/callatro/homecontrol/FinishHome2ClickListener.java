/*
 * Closes the activity that hosts Fragment_home2 by calling finish on it when the attached view is
 * clicked.
 */
package com.callatro.homecontrol;

import android.view.View;

final class FinishHome2ClickListener
  implements View.OnClickListener
{
  final Fragment_home2 fragment;

  FinishHome2ClickListener(Fragment_home2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.activity.finish();
  }
}
