/*
 * Closes the activity that hosts Fragment_home1 by calling finish on it when the attached view is
 * clicked.
 */
package com.callatro.homecontrol;

import android.view.View;

final class FinishHome1ClickListener
  implements View.OnClickListener
{
  final Fragment_home1 fragment;

  FinishHome1ClickListener(Fragment_home1 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.activity.finish();
  }
}
