/*
 * Click handler that finishes the DxtzActivity it holds; it neither sends nor stores the isOpen
 * state.
 */
package com.callatro.homecontrol;

import android.view.View;

final class DxtzFinishListener implements View.OnClickListener {

	DxtzFinishListener(DxtzActivity dxtzactivity) {
		activity = dxtzactivity;
	}

	public final void onClick(View v) {
		activity.finish();
	}

	final DxtzActivity activity;
}
