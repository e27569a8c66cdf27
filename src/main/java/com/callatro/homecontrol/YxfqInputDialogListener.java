/*
 * Dialog button handler that copies the trimmed text of the input field into the display view, or
 * shows the dialog_input_again toast when the trimmed text is empty.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

final class YxfqInputDialogListener implements
		DialogInterface.OnClickListener {
	final Fragment_yxfq fragment;
	private final EditText input;
	private final TextView display;

	YxfqInputDialogListener(Fragment_yxfq fragment_yxfq,
			EditText input, TextView display) {
		this.fragment = fragment_yxfq;
		this.input = input;
		this.display = display;
	}

	@Override
	public final void onClick(
			DialogInterface dialog,
			int which) {
		// Trimming first means whitespace-only input, such as three spaces, counts as empty and
		// leaves display unchanged.
		if (this.input.getText().toString().trim().equals("")) {
			Toast.makeText(
					this.fragment.activity,
					fragment.getString(R.string.dialog_input_again),
					Toast.LENGTH_SHORT).show();
		} else {
			this.display.setText(this.input.getText().toString()
					.trim());
		}
	}
}
