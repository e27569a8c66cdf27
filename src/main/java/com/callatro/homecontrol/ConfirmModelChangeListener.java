package com.callatro.homecontrol;

import android.view.View;

final class ConfirmModelChangeListener implements android.view.View.OnClickListener {

	final AutoHomeModelChange modelChange;

	ConfirmModelChangeListener(AutoHomeModelChange modelChange) {
		this.modelChange = modelChange;
	}

	@Override
	public final void onClick(View v) {
		// Saves under hostId with the stored oldModelName and the current trimmed title, then
		// closes the screen.
		modelChange.modelHelper.updateSwitchFather(modelChange.hostId,
				modelChange.oldModelName, modelChange.titleView.getText()
						.toString().trim());
		modelChange.finish();
	}

}
