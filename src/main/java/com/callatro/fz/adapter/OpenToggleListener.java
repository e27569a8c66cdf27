/*
 * Flips the open flag of the ModelSettingBean at a row's position, stores the new value through
 * the adapter's HomeSettingDao and redraws the list.
 */
package com.callatro.fz.adapter;

import android.view.View;

import com.callatro.fz.model.ModelSettingBean;

final class OpenToggleListener implements android.view.View.OnClickListener {

	final ModelSettingAdapter adapter;
	private final ModelSettingBean item;
	private final int position;

	OpenToggleListener(ModelSettingAdapter adapter, ModelSettingBean item,
			int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The state is read from the bean captured at bind time but written to the list entry at
		// position; these match while the list is unchanged since binding.
		if (item.isOpen()) {
			((ModelSettingBean) adapter.items.get(position))
					.setOpen(false);
			adapter.database.updateIsOpen(adapter.deviceId,
					adapter.modelName, item.getId(), false);
		} else {
			((ModelSettingBean) adapter.items.get(position))
					.setOpen(true);
			adapter.database.updateIsOpen(adapter.deviceId,
					adapter.modelName, item.getId(), true);
		}

		adapter.notifyDataSetChanged();
	}

}
