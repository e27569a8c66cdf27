/*
 * Page listener that keeps the tab host on the same index as the selected pager page and shows
 * refreshLayout only while page 1 is selected.
 */
package com.callatro.homecontrol;

import android.support.v4.view.ViewPager;
import android.view.View;

final class MainPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final MainActivity activity;

  MainPageChangeListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onPageSelected(int position)
  {
	// Hidden first, so any page other than 1, such as 0 or 2, leaves it gone.
	this.activity.refreshLayout.setVisibility(View.GONE);
    if (position == 1) {
    	this.activity.refreshLayout.setVisibility(View.VISIBLE);
    }
    this.activity.tabHost.setCurrentTab(position);
  }

  @Override
  public final void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }
}
