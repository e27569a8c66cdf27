/*
 * Flips telChecked[3] and sets telIcon4's background to match: ccdh_bh_click when on, ccdh_bh when
 * off. SavePhoneSendAllClick reads this flag to decide whether entry 4 goes into the TEL message.
 */
package com.callatro.homecontrol;

import android.view.View;

final class SavePhoneToggleBh4Click implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneToggleBh4Click(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.telChecked[3] = !this.activity.telChecked[3];
        if (this.activity.telChecked[3]) {
            this.activity.telIcon4.setBackgroundResource(R.drawable.ccdh_bh_click);
        } else {
            this.activity.telIcon4.setBackgroundResource(R.drawable.ccdh_bh);
        }
    }
}
