/*
 * Click handler that switches the activity's tab host to tab index 1.
 */
package com.callatro.homecontrol;

import android.view.View;

final class MainTabOneListener implements View.OnClickListener
{
  final MainActivity activity;

  MainTabOneListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.tabHost.setCurrentTab(1);
  }
}
