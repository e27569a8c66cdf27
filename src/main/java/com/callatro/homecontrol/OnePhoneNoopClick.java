/*
 * Click listener with an empty onClick body. Taps on any view it is attached to have no effect.
 */
package com.callatro.homecontrol;

import android.view.View;

final class OnePhoneNoopClick implements View.OnClickListener {
    final OnePhoneSettingActivity activity;

    OnePhoneNoopClick(OnePhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
