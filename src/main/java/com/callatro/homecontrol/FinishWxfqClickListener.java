/*
 * Closes the activity that hosts Fragment_wxfq by calling finish on it when the attached view is
 * clicked.
 */
package com.callatro.homecontrol;

import android.view.View;

final class FinishWxfqClickListener
  implements View.OnClickListener
{
  final Fragment_wxfq fragment;

  FinishWxfqClickListener(Fragment_wxfq fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.activity.finish();
  }
}
