/*
 * Seek bar listener that mirrors each progress value into the activity's timeValue and timeText;
 * touch start and stop do nothing.
 */
package com.callatro.homecontrol;

import android.widget.SeekBar;

final class JHYLtimeSeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  final JHYLtimeActivity activity;

  JHYLtimeSeekBarListener(JHYLtimeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
	// fromUser is not checked, so programmatic setProgress calls update timeValue as well.
	this.activity.timeValue = progress;
	this.activity.timeText.setText(String.valueOf(progress));
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
