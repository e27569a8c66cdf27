package com.callatro.homecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Formats the picked time into endTime2 and shows it in endTimeView2. AutoBuCheFangSendAllClick
 * sends endTime2 in the second period.
 */
final class AutoBuCheFangEndTimeListener implements TimePickerDialog.OnTimeSetListener {
    final AutoBuCheFangSettingActivity activity;

    AutoBuCheFangEndTimeListener(AutoBuCheFangSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.activity.endTime2 = AutoBuCheFangSettingActivity.formatTime(hourOfDay, minute);
        this.activity.endTimeView2.setText(this.activity.endTime2);
    }
}
