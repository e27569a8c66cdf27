/*
 * Seek bar listener that stores each progress value in the activity's voiceValue and passes it to
 * showVoiceLevel; fromUser is ignored, so programmatic changes are stored too, and touch start and
 * stop do nothing.
 */
package com.callatro.homecontrol;

import android.widget.SeekBar;

final class JHYLtimeVoiceSeekListener
  implements SeekBar.OnSeekBarChangeListener
{

	final JHYLtimeActivity activity;

  JHYLtimeVoiceSeekListener(JHYLtimeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
	this.activity.voiceValue = progress;
	this.activity.showVoiceLevel(this.activity.voiceValue);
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
