/*
 * Click handler that calls finish on the AutoHomeModelChange screen it was built with; it saves
 * nothing itself.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ModelChangeFinishListener implements android.view.View.OnClickListener {

	final AutoHomeModelChange modelChange;

	ModelChangeFinishListener(AutoHomeModelChange modelChange) {
		this.modelChange = modelChange;
	}

	@Override
	public final void onClick(View v) {
		modelChange.finish();
	}

}
