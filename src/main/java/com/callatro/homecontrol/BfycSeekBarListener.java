package com.callatro.homecontrol;

import android.widget.SeekBar;

final class BfycSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	BfycSeekBarListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	/**
	 * Unlike the bjyc listener, this updates bfycTime and its label on every change, including a
	 * call to setProgress from code.
	 */
	public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		activity.bfycTime = i;
		activity.bfycTimeText.setText((new StringBuilder(String.valueOf(i))).toString());

	}

	public final void onStartTrackingTouch(SeekBar seekbar) {
	}

	public final void onStopTrackingTouch(SeekBar seekbar) {
	}

	final BJYStimeActivity activity;
}
