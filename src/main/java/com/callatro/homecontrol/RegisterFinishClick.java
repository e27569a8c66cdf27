/*
 * Finishes the RegisterActivity it was built with on each click, with no further work.
 */
package com.callatro.homecontrol;

import android.view.View;

final class RegisterFinishClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterFinishClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
