/*
 * Holds a model row's name text and delete icon so ModelListAdapter can reuse the row without new
 * lookups.
 */
package com.callatro.fz.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ModelListHolder {

	TextView nameText;
	ImageView deleteIcon;
	final ModelListAdapter owner;

	ModelListHolder(ModelListAdapter adapter) {
		this.owner = adapter;
	}

}
