/*
 * Flips smsChecked[4] and sets smsIcon5's background to match: ccdh_dx_click when on, ccdh_dx when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 5 goes into the SMS message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneDxToggle5Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneDxToggle5Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsChecked[4] = !this.activity.smsChecked[4];
        if (this.activity.smsChecked[4]) {
            this.activity.smsIcon5.setBackgroundResource(R.drawable.ccdh_dx_click);
        } else {
            this.activity.smsIcon5.setBackgroundResource(R.drawable.ccdh_dx);
        }
    }
}
