package com.callatro.homecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class AutoBuCheFangTimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  final AutoBuCheFangSettingActivity activity;

  AutoBuCheFangTimeSetListener(AutoBuCheFangSettingActivity paramAutoBuCheFangSettingActivity)
  {
    this.activity = paramAutoBuCheFangSettingActivity;
  }

  @Override
  public final void onTimeSet(TimePicker paramTimePicker, int paramInt1, int paramInt2)
  {
    this.activity.startTime1 = AutoBuCheFangSettingActivity.formatTime(paramInt1, paramInt2);
    // The label shows the stored string, so field and label agree after every pick.
    this.activity.startTimeView1.setText(this.activity.startTime1);
  }
}
