/*
 * Reads one phone number from the activity's edit field and checks it. If it passes, sends it by
 * SMS to the number stored under hostphonenum. Each click ends in exactly one toast: an
 * empty-input hint, the success message or a length hint.
 */
package com.callatro.homecontrol;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class OnePhoneSendClick implements View.OnClickListener {
    final OnePhoneSettingActivity activity;

    OnePhoneSendClick(OnePhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phoneText = this.activity.phoneEdit.getText().toString().trim();
        // The input is trimmed before this check, so a field holding only spaces counts as empty
        // and shows zjsz_2_hint.
        if (TextUtils.isEmpty(phoneText)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.zjsz_2_hint), Toast.LENGTH_SHORT).show();
        } else if (phoneText.length() == 11) {
            // With the input 12345678901 the message is "ATEL:", a newline, then "1:12345678901".
            // The same text is logged under the activity's TAG.
            String message = "ATEL:\n1:" + phoneText;
            Log.i(OnePhoneSettingActivity.TAG, message);
            this.activity.smsSender.sendMessage(this.activity.prefs.getString("hostphonenum"), message);
            Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.save_phone_hint), Toast.LENGTH_SHORT).show();
        }
    }
}
