/*
 * Passes contentText2 to SavePhoneActivity.showEditDialog on each click, so the dialog works on
 * the second of the five content fields.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneEditClick2 implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneEditClick2(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	SavePhoneActivity.showEditDialog(this.activity, this.activity.contentText2);
    }
}
