/*
 * Finishes the ModifyFangquActivity it was built with on each click. It keeps no state other than
 * that activity reference.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ModifyFangquFinishClick implements View.OnClickListener {
    final ModifyFangquActivity activity;

    ModifyFangquFinishClick(ModifyFangquActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
