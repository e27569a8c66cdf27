package com.callatro.homecontrol;

import android.widget.SeekBar;

final class BjycSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	BjycSeekBarListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		// Only user drags update bjycTime and its label; a call to setProgress from code changes
		// neither.
		if (flag) {
			activity.bjycTime = i;
			activity.bjycTimeText.setText((new StringBuilder(String.valueOf(i))).toString());
		}
	}

	public final void onStartTrackingTouch(SeekBar seekbar) {
	}

	public final void onStopTrackingTouch(SeekBar seekbar) {
	}

	final BJYStimeActivity activity;
}
