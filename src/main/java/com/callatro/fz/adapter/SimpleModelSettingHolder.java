/*
 * Holds the select icon, id, name and open icon of a row so SimpleModelSettingAdapter can rebind
 * them without lookups.
 */
package com.callatro.fz.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class SimpleModelSettingHolder {

	ImageView selectIcon;
	TextView idText;
	TextView nameText;
	ImageView openIcon;
	final SimpleModelSettingAdapter owner;

	SimpleModelSettingHolder(SimpleModelSettingAdapter adapter) {
		this.owner = adapter;
	}

}
