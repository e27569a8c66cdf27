package com.callatro.homecontrol;

import android.view.View;

/**
 * Hands each click to the activity's showRefreshDialog; no other work happens here.
 */
final class SavePhoneRefreshClick implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneRefreshClick(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SavePhoneActivity.showRefreshDialog(this.activity);
    }
}
