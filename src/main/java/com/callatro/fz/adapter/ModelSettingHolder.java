/*
 * Holds the select icon, id, name and open icon of a switch row so ModelSettingAdapter can rebind
 * them cheaply.
 */
package com.callatro.fz.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ModelSettingHolder {

	ImageView selectIcon;
	TextView idText;
	TextView nameText;
	ImageView openIcon;
	final ModelSettingAdapter owner;

	ModelSettingHolder(ModelSettingAdapter adapter) {
		this.owner = adapter;
	}

}
