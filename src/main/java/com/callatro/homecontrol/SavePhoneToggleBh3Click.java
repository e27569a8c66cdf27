/*
 * Flips telChecked[2] and sets telIcon3's background to match: ccdh_bh_click when on, ccdh_bh when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 3 goes into the TEL message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneToggleBh3Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneToggleBh3Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.telChecked[2] = !this.activity.telChecked[2];
        if (this.activity.telChecked[2]) {
            this.activity.telIcon3.setBackgroundResource(R.drawable.ccdh_bh_click);
        } else {
            this.activity.telIcon3.setBackgroundResource(R.drawable.ccdh_bh);
        }
    }
}
