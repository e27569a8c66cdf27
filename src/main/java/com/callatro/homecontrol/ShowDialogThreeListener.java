/*
 * Asks AutoBuCheFangSettingActivity to show managed dialog 3; Activity.showDialog builds it
 * through onCreateDialog on first use.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ShowDialogThreeListener implements
		android.view.View.OnClickListener {
	
	final AutoBuCheFangSettingActivity activity;

	ShowDialogThreeListener(AutoBuCheFangSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(3);
	}

}
