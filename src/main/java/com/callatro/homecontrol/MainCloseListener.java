/*
 * Click handler that finishes the MainActivity it holds and has no other effect.
 */
package com.callatro.homecontrol;

import android.view.View;

final class MainCloseListener implements View.OnClickListener
{
  final MainActivity activity;

  MainCloseListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
