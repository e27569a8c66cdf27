/*
 * Flips DxtzActivity.isOpen on each click and redraws the switch image; nothing is sent until a
 * send listener runs.
 */
package com.callatro.homecontrol;

import android.view.View;

final class DxtzToggleListener implements View.OnClickListener {

	DxtzToggleListener(DxtzActivity dxtzactivity) {
		activity = dxtzactivity;
	}

	public final void onClick(View v) {
		activity.isOpen = !activity.isOpen;
		activity.updateSwitchImage();
	}

	final DxtzActivity activity;
}
