/*
 * Handles the OK button of the model name dialog: a non-blank name not already in the activity's
 * modelNames becomes the title shown in titleView. Blank or repeated names only raise a long
 * toast.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class ModelNameDialogListener implements
		android.content.DialogInterface.OnClickListener {

	ModelNameDialogListener(AutoHomeModelSetting activity,
			EditText nameEdit) {
		this.activity = activity;
		this.nameEdit = nameEdit;
	}

	public final void onClick(DialogInterface dialog, int which) {

		// The which argument is ignored, so any dialog button wired to this listener runs the same
		// checks.
		if (!nameEdit.getText().toString().trim().equals("")) {

			// a model name may only be used once
			for (int j = 0; j < activity.modelNames.size(); j++) {
				String name = (String) activity.modelNames.get(j);
				// The comparison is exact and case-sensitive against modelNames; a match keeps the old
				// title.
				if (name.equals(nameEdit.getText().toString().trim())) {
					Toast.makeText(
							activity,
							activity.getString(R.string.edit_dialog_again_input_model),
							Toast.LENGTH_LONG).show();
					return;
				}
			}
			// The title gets the raw text, while the checks used the trimmed form, so surrounding
			// spaces are kept in the title.
			activity.titleView.setText(nameEdit.getText().toString());

		} else {
			Toast.makeText(activity,
					activity.getString(R.string.edit_dialog_again_input),
					Toast.LENGTH_LONG).show();
		}
	}

	final AutoHomeModelSetting activity;
	/**
	 * The dialog's input field, read when the button is pressed rather than when the listener is
	 * built.
	 */
	private final EditText nameEdit;
}
