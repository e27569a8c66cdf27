/*
 * On each click, sends the fixed text "13" by SMS to the number stored under hostphonenum, then
 * shows the success toast. Nothing from the screen goes into the message.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class AutoBuCheFangSendClick implements View.OnClickListener {
    final AutoBuCheFangSettingActivity activity;

    AutoBuCheFangSendClick(AutoBuCheFangSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.smsSender.sendMessage(this.activity.dataManager.getString("hostphonenum"), "13");
        Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
}
