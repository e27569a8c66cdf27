/*
 * Flips telChecked[0] and sets telIcon1's background to match: ccdh_bh_click when on, ccdh_bh when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 1 goes into the TEL message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneToggleBh1Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneToggleBh1Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.telChecked[0] = !this.activity.telChecked[0];
        if (this.activity.telChecked[0]) {
            this.activity.telIcon1.setBackgroundResource(R.drawable.ccdh_bh_click);
        } else {
            this.activity.telIcon1.setBackgroundResource(R.drawable.ccdh_bh);
        }
    }
}
