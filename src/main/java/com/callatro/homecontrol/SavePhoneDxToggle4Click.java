/*
 * Flips smsChecked[3] and sets smsIcon4's background to match: ccdh_dx_click when on, ccdh_dx when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 4 goes into the SMS message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneDxToggle4Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneDxToggle4Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsChecked[3] = !this.activity.smsChecked[3];
        if (this.activity.smsChecked[3]) {
            this.activity.smsIcon4.setBackgroundResource(R.drawable.ccdh_dx_click);
        } else {
            this.activity.smsIcon4.setBackgroundResource(R.drawable.ccdh_dx);
        }
    }
}
