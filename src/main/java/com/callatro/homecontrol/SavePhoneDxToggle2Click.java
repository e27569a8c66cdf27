/*
 * Flips smsChecked[1] and sets smsIcon2's background to match: ccdh_dx_click when on, ccdh_dx when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 2 goes into the SMS message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneDxToggle2Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneDxToggle2Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsChecked[1] = !this.activity.smsChecked[1];
        if (this.activity.smsChecked[1]) {
            this.activity.smsIcon2.setBackgroundResource(R.drawable.ccdh_dx_click);
        } else {
            this.activity.smsIcon2.setBackgroundResource(R.drawable.ccdh_dx);
        }
    }
}
