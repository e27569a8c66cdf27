/*
 * Finishes the PasswordBuCheFangActivity it was built with on each click. It holds no state other
 * than that activity reference.
 */
package com.callatro.homecontrol;

import android.view.View;

final class PasswordBuCheFangFinishClick implements View.OnClickListener {
    final PasswordBuCheFangActivity activity;

    PasswordBuCheFangFinishClick(PasswordBuCheFangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
