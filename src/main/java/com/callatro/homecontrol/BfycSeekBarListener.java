/*
 * Mirrors the bfyc seek bar into BJYStimeActivity by copying each progress change to bfycTime and
 * showing it as text.
 */
package com.callatro.homecontrol;

import android.widget.SeekBar;

final class BfycSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	BfycSeekBarListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	/**
	 * Unlike BjycSeekBarListener, this does not check fromUser, so setProgress calls from code
	 * also update bfycTime and the label.
	 */
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.bfycTime = progress;
		activity.bfycTimeText.setText(String.valueOf(progress));

	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

	final BJYStimeActivity activity;
}
