package com.callatro.homecontrol;

import android.view.View;

final class SaveModelNameListener implements android.view.View.OnClickListener {

	final AutoHomeModelChange modelChange;

	SaveModelNameListener(AutoHomeModelChange modelChange) {
		this.modelChange = modelChange;
	}

	@Override
	public final void onClick(View v) {
		// The trimmed title text is stored before showNameEditDialog is called on the activity.
		modelChange.oldModelName = modelChange.titleView.getText().toString().trim();
		AutoHomeModelChange.showNameEditDialog(modelChange);
	}

}
