/*
 * Switches the activity's tab host to tab index 1 on each click. The index is fixed, so it relies
 * on the order in which the activity adds its tabs.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ModifyFangquTab1Click implements View.OnClickListener {
    final ModifyFangquActivity activity;

    ModifyFangquTab1Click(ModifyFangquActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.tabHost.setCurrentTab(1);
    }
}
