/*
 * Flips smsChecked[2] and sets smsIcon3's background to match: ccdh_dx_click when on, ccdh_dx when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 3 goes into the SMS message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneDxToggle3Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneDxToggle3Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsChecked[2] = !this.activity.smsChecked[2];
        if (this.activity.smsChecked[2]) {
            this.activity.smsIcon3.setBackgroundResource(R.drawable.ccdh_dx_click);
        } else {
            this.activity.smsIcon3.setBackgroundResource(R.drawable.ccdh_dx);
        }
    }
}
