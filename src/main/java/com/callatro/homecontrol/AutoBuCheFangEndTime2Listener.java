/*
 * Time-picker callback writing into the activity it was built with; the field is set first and the
 * label is then filled from it, so the label always matches the stored value.
 */
package com.callatro.homecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Stores the picked time as the second end time and shows it in its text view.
 */
final class AutoBuCheFangEndTime2Listener implements TimePickerDialog.OnTimeSetListener {

	final AutoBuCheFangSettingActivity activity;

	AutoBuCheFangEndTime2Listener(AutoBuCheFangSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay,
			int minute) {
		activity.endTime2 = AutoBuCheFangSettingActivity.formatTime(hourOfDay, minute);
		activity.endTimeView2.setText(activity.endTime2);
	}
}
