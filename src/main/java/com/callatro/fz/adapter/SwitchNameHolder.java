/*
 * Holds a switch row's id and name views so SwitchNameAdapter can reuse the row.
 */
package com.callatro.fz.adapter;

import android.widget.TextView;

final class SwitchNameHolder {

	TextView idText;
	TextView nameText;
	final SwitchNameAdapter owner;

	SwitchNameHolder(SwitchNameAdapter adapter) {
		this.owner = adapter;
	}

}
