/*
 * Dialog button handler that sends the fixed text "5" by SMS to the number stored under
 * hostphonenum, then shows the success toast. The dialog and the which argument are ignored.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.Toast;

final class SavePhoneDialogSend5Listener implements DialogInterface.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneDialogSend5Listener(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.smsSender.sendMessage(this.activity.prefs.getString("hostphonenum"), "5");
        Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
}
