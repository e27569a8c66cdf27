/*
 * Checks the host name and host phone typed into RegisterActivity. If both pass, it either inserts
 * a new Account or updates the existing one through settingsStore, then closes the activity. On
 * any failed check it shows a long toast and leaves the screen open.
 */
package com.callatro.homecontrol;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.callatro.fz.model.Account;

final class RegisterSubmitClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Neither field is trimmed, so spaces count toward the length and non-empty checks.
        String hostName = this.activity.hostEdit.getText().toString();
        String hostPhone = this.activity.hostPhoneEdit.getText().toString();
        // The asterisk test runs first, so "12*45" shows phone_without_xin even when the name is
        // empty.
        if (hostPhone.contains("*")) {
            Toast.makeText(this.activity, this.activity.getString(R.string.phone_without_xin), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(hostName) || TextUtils.isEmpty(hostPhone) || hostPhone.length() < 5) {
            // A short phone wins over an empty name. For example, name "" with phone "1234" shows
            // phone_limit, while name "" with phone "123456" shows name_phone_error.
            if (hostPhone.length() < 5) {
                Toast.makeText(this.activity, this.activity.getString(R.string.phone_limit), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.name_phone_error), Toast.LENGTH_LONG).show();
            }
        } else {
            Account account = new Account();
            account.setUserName(hostName);
            account.setUserPhone(hostPhone);
            // A null hostAccount means no account exists yet, so a new row is inserted. Otherwise
            // the row with hostAccount's user id is overwritten with the new name and phone.
            if (this.activity.hostAccount == null) {
                this.activity.settingsStore.insertUser(account);
                this.activity.finish();
                return;
            }
            this.activity.settingsStore.updateUser(this.activity.hostAccount.getUserId(), account);
            this.activity.finish();
        }
    }
}
