/*
 * Keeps the activity's tab host in step with its pager. When a page becomes selected, the tab with
 * the same index is made current, so page order and tab order must match.
 */
package com.callatro.homecontrol;

import android.support.v4.view.ViewPager;

final class ModifyFangquPageChangeListener implements ViewPager.OnPageChangeListener {
    final ModifyFangquActivity activity;

    ModifyFangquPageChangeListener(ModifyFangquActivity activity) {
        this.activity = activity;
    }

    /**
     * The scroll callbacks are left empty. Only a completed page selection moves the tab.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.tabHost.setCurrentTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
