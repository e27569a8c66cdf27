/*
 * On each click, sends the fixed text "0039" by SMS to the number stored under hostphonenum, then
 * shows the success toast. Nothing typed on the screen is included.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class PasswordBuCheFangSendClick implements View.OnClickListener {
    final PasswordBuCheFangActivity activity;

    PasswordBuCheFangSendClick(PasswordBuCheFangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsSender.sendMessage(this.activity.prefs.getString("hostphonenum"), "0039");
        Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
}
