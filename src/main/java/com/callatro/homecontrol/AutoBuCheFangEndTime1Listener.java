/*
 * Time-picker callback bound to one activity. Each pick replaces endTime1 first and then copies it
 * into the label, so both always show the same string.
 */
package com.callatro.homecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Formats the picked time into endTime1 and shows it in endTimeView1. AutoBuCheFangSendAllClick
 * sends endTime1 in the first period.
 */
final class AutoBuCheFangEndTime1Listener implements TimePickerDialog.OnTimeSetListener {
    final AutoBuCheFangSettingActivity activity;

    AutoBuCheFangEndTime1Listener(AutoBuCheFangSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // formatTime is static, so building the string reads no activity state.
        this.activity.endTime1 = AutoBuCheFangSettingActivity.formatTime(hourOfDay, minute);
        this.activity.endTimeView1.setText(this.activity.endTime1);
    }
}
