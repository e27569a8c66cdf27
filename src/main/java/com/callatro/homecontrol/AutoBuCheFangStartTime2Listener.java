/*
 * Each pick overwrites startTime2 entirely, so earlier picks are lost, and the same string goes
 * into the label.
 */
package com.callatro.homecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Formats the picked time into startTime2 and shows it in startTimeView2. AutoBuCheFangSendAllClick
 * sends startTime2 in the second period.
 */
final class AutoBuCheFangStartTime2Listener implements TimePickerDialog.OnTimeSetListener {
    final AutoBuCheFangSettingActivity activity;

    AutoBuCheFangStartTime2Listener(AutoBuCheFangSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay and minute come from the dialog and are passed to formatTime unchanged.
        this.activity.startTime2 = AutoBuCheFangSettingActivity.formatTime(hourOfDay, minute);
        this.activity.startTimeView2.setText(this.activity.startTime2);
    }
}
