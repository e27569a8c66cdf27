/*
 * Copies the text of a dialog's EditText into a target TextView when the dialog button is pressed.
 * Both views are fixed at construction.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

final class SavePhoneEditDialogOkListener implements DialogInterface.OnClickListener {
    private final TextView contentText;
    private final EditText input;
    final SavePhoneActivity activity;

    SavePhoneEditDialogOkListener(SavePhoneActivity activity, TextView contentText, EditText input) {
        this.activity = activity;
        this.contentText = contentText;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The input is trimmed before it is stored, so "  123 " becomes "123". The dialog and the
        // which argument are not used.
        this.contentText.setText(this.input.getText().toString().trim());
    }
}
