/*
 * Flips smsChecked[0] and sets smsIcon1's background to match: ccdh_dx_click when on, ccdh_dx when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 1 goes into the SMS message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneDxToggle1Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneDxToggle1Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsChecked[0] = !this.activity.smsChecked[0];
        if (this.activity.smsChecked[0]) {
            this.activity.smsIcon1.setBackgroundResource(R.drawable.ccdh_dx_click);
        } else {
            this.activity.smsIcon1.setBackgroundResource(R.drawable.ccdh_dx);
        }
    }
}
