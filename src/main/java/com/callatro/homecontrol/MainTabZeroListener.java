/*
 * Click handler that prints the current tab index to standard output, then switches the tab host
 * to tab index 0.
 */
package com.callatro.homecontrol;

import android.view.View;

final class MainTabZeroListener implements View.OnClickListener
{
  final MainActivity activity;

  MainTabZeroListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
	  System.out.println("aaa"+this.activity.tabHost.getCurrentTab());
    this.activity.tabHost.setCurrentTab(0);
  }
}
