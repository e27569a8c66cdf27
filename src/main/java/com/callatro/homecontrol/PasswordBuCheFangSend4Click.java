/*
 * Reads a password from the activity's edit field and checks its length. If it passes, sends it by
 * SMS to the number stored under hostphonenum. Each click ends in exactly one toast: an empty
 * hint, success or a length warning.
 */
package com.callatro.homecontrol;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class PasswordBuCheFangSend4Click implements View.OnClickListener {
    final PasswordBuCheFangActivity activity;

    PasswordBuCheFangSend4Click(PasswordBuCheFangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String passwordText = this.activity.passwordEdit.getText().toString().trim();
        // The input is trimmed first, so a field of only spaces counts as empty and shows
        // bjsz_4_hint.
        if (TextUtils.isEmpty(passwordText)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.bjsz_4_hint), Toast.LENGTH_SHORT).show();
        } else if (passwordText.length() == 4) {
            // The message is the send_bjsz_4 string, a newline, then the password, so "1234"
            // becomes that prefix line followed by "1234".
            String message = this.activity.getString(R.string.send_bjsz_4) + "\n" + passwordText;
            this.activity.smsSender.sendMessage(this.activity.prefs.getString("hostphonenum"), message);
            Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.toast_4_password), Toast.LENGTH_SHORT).show();
        }
    }
}
