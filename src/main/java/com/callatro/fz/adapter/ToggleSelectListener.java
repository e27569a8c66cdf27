/*
 * Flips the select flag of the ModelSettingBean at a row's position in SimpleModelSettingAdapter's
 * list and redraws. The change stays in memory only.
 */
package com.callatro.fz.adapter;

import android.view.View;

import com.callatro.fz.model.ModelSettingBean;

final class ToggleSelectListener implements android.view.View.OnClickListener {

	final SimpleModelSettingAdapter adapter;
	private final ModelSettingBean item;
	private final int position;

	ToggleSelectListener(SimpleModelSettingAdapter adapter,
			ModelSettingBean item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The state is read from the bean captured at bind time and written to the list entry at
		// the captured position.
		if (item.isSelect()) {
			((ModelSettingBean) adapter.items.get(position))
					.setSelect(false);
		} else {
			((ModelSettingBean) adapter.items.get(position))
					.setSelect(true);
		}

		adapter.notifyDataSetChanged();

	}

}
