/*
 * Copies the bjyc seek bar's progress into BJYStimeActivity.bjycTime and its label, which
 * BJYStimeSendListener later reads when sending.
 */
package com.callatro.homecontrol;

import android.widget.SeekBar;

final class BjycSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	BjycSeekBarListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Copies only changes the user makes; a setProgress call from code leaves bjycTime and the
		// label unchanged.
		if (fromUser) {
			activity.bjycTime = progress;
			activity.bjycTimeText.setText(String.valueOf(progress));
		}
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

	final BJYStimeActivity activity;
}
