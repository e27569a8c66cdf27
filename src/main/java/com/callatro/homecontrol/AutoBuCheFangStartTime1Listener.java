/*
 * Time-picker callback for the first start time: formats the picked hour and minute with the
 * activity's static formatTime and keeps the result in startTime1.
 */
package com.callatro.homecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class AutoBuCheFangStartTime1Listener
  implements TimePickerDialog.OnTimeSetListener
{
  /**
   * Fields are written directly, so this must be built with the activity that shows the picker.
   */
  final AutoBuCheFangSettingActivity activity;

  AutoBuCheFangStartTime1Listener(AutoBuCheFangSettingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute)
  {
    this.activity.startTime1 = AutoBuCheFangSettingActivity.formatTime(hourOfDay, minute);
    // The label shows the stored string, so field and label agree after every pick.
    this.activity.startTimeView1.setText(this.activity.startTime1);
  }
}
