/*
 * Click handler that switches the activity's tab host to tab index 2.
 */
package com.callatro.homecontrol;

import android.view.View;

final class MainTabTwoListener implements View.OnClickListener
{
  final MainActivity activity;

  MainTabTwoListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.tabHost.setCurrentTab(2);
  }
}
