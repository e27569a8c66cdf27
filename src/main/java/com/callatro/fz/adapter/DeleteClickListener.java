/*
 * Opens a confirmation dialog when a model row's delete icon is tapped, with the model name placed
 * between two string resources in the message. The positive button passes the same adapter and
 * name to DeleteConfirmListener, which performs the deletion. The negative button gets a
 * DeleteCancelListener, which does nothing.
 */
package com.callatro.fz.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.callatro.homecontrol.R;

final class DeleteClickListener implements android.view.View.OnClickListener {
	final ModelListAdapter adapter;
	private final String modelName;

	DeleteClickListener(ModelListAdapter adapter, String modelName) {
		this.adapter = adapter;
		this.modelName = modelName;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.context)
				.setTitle(adapter.context.getString(R.string.delete_title))
				.setMessage(adapter.context.getString(R.string.home_setting1_dialog_model1) + modelName
						+ adapter.context.getString(R.string.home_setting1_dialog_model2))
				.setPositiveButton(adapter.context.getString(R.string.delete_sure),
						new DeleteConfirmListener(adapter, modelName))
				.setNegativeButton(adapter.context.getString(R.string.delete_cancel),
						new DeleteCancelListener(adapter)).create().show();
	}

}
