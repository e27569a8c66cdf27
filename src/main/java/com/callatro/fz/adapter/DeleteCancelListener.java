/*
 * Negative-button handler for the delete dialog; its click does nothing, so the dialog just
 * closes.
 */
package com.callatro.fz.adapter;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener {

	final ModelListAdapter adapter;

	DeleteCancelListener(ModelListAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}

}
