/*
 * Asks AutoBuCheFangSettingActivity to show managed dialog 4; Activity.showDialog builds it
 * through onCreateDialog on first use.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ShowDialogFourListener implements
		android.view.View.OnClickListener {
	
	final AutoBuCheFangSettingActivity activity;

	ShowDialogFourListener(AutoBuCheFangSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(4);
	}

}
