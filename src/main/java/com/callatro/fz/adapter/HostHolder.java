/*
 * Caches one host row's name and icon views so HostAdapter can skip repeated view lookups.
 */
package com.callatro.fz.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class HostHolder {

	TextView hostName;
	ImageView hostIcon;
	final HostAdapter owner;

	HostHolder(HostAdapter adapter) {
		this.owner = adapter;
	}
}
