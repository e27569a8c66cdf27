/*
 * Flips telChecked[4] and sets telIcon5's background to match: ccdh_bh_click when on, ccdh_bh when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 5 goes into the TEL message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneToggleBh5Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneToggleBh5Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.telChecked[4] = !this.activity.telChecked[4];
        if (this.activity.telChecked[4]) {
            this.activity.telIcon5.setBackgroundResource(R.drawable.ccdh_bh_click);
        } else {
            this.activity.telIcon5.setBackgroundResource(R.drawable.ccdh_bh);
        }
    }
}
