package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class AddModelNameListener implements DialogInterface.OnClickListener {

	private final EditText input;
	final AutoHomeModelChange modelChange;

	AddModelNameListener(AutoHomeModelChange modelChange, EditText input) {
		this.modelChange = modelChange;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Blank or whitespace-only input shows a re-enter toast and leaves the title unchanged.
		if (!input.getText().toString().trim().equals("")) {
			// A name equal to any entry in modelNames is rejected with a toast; the comparison uses
			// the trimmed input and is case-sensitive.
			for (int i = 0; i < modelChange.modelNames.size(); i++) {
				if (((String) modelChange.modelNames.get(i)).equals(
						input.getText().toString().trim())) {
					Toast.makeText(modelChange,
							modelChange.getString(R.string.edit_dialog_again_input_model), Toast.LENGTH_LONG)
							.show();
					return;
				}
			}
			modelChange.titleView.setText(input.getText().toString());
		} else {
			Toast.makeText(modelChange,
					modelChange.getString(R.string.edit_dialog_again_input), Toast.LENGTH_LONG)
					.show();
		}
	}
}
