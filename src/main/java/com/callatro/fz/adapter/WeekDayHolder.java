/*
 * Holds a day cell's background layout and label so WeekDayAdapter can rebind them.
 */
package com.callatro.fz.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class WeekDayHolder {

	final WeekDayAdapter owner;
	LinearLayout dayLayout;
	TextView dayText;

	public WeekDayHolder(WeekDayAdapter adapter) {
		this.owner = adapter;
	}
}
