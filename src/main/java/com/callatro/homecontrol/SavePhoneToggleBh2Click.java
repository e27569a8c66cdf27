/*
 * Flips telChecked[1] and sets telIcon2's background to match: ccdh_bh_click when on, ccdh_bh when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 2 goes into the TEL message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneToggleBh2Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneToggleBh2Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.telChecked[1] = !this.activity.telChecked[1];
        if (this.activity.telChecked[1]) {
            this.activity.telIcon2.setBackgroundResource(R.drawable.ccdh_bh_click);
        } else {
            this.activity.telIcon2.setBackgroundResource(R.drawable.ccdh_bh);
        }
    }
}
