/*
 * Finishes the OnePhoneSettingActivity it was built with on each click. It holds no state other
 * than that activity reference.
 */
package com.callatro.homecontrol;

import android.view.View;

final class OnePhoneFinishClick implements View.OnClickListener {
    final OnePhoneSettingActivity activity;

    OnePhoneFinishClick(OnePhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
