package com.callatro.fz.adapter;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final ModelListAdapter adapter;
	private final String modelName;

	DeleteConfirmListener(ModelListAdapter adapter, String modelName) {
		this.adapter = adapter;
		this.modelName = modelName;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Deletes the model's settings, then reloads the names from the database into the list the
		// fragment shares, so both reflect the deletion.
		adapter.database.deleteModelSettings(adapter.deviceId, modelName);
		adapter.items.clear();
		adapter.items.addAll(adapter.database.getSwitchFathers(adapter.deviceId));
		adapter.setItems(adapter.items);
		adapter.notifyDataSetChanged();
	}

}
