/*
 * Finishes the SavePhoneActivity it was built with on each click, with no other effect.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneFinishClick implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneFinishClick(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
