/*
 * Click handler that closes the AutoHomeActivity it was built with by calling finish.
 */
package com.callatro.homecontrol;

import android.view.View;

final class FinishActivityListener implements
		android.view.View.OnClickListener {
	
	final AutoHomeActivity activity;

	FinishActivityListener(AutoHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
