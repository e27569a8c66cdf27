/*
 * Asks AutoBuCheFangSettingActivity to show managed dialog 2; Activity.showDialog builds it
 * through onCreateDialog on first use.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ShowDialogTwoListener implements
		android.view.View.OnClickListener {
	
	final AutoBuCheFangSettingActivity activity;

	ShowDialogTwoListener(AutoBuCheFangSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(2);
	}

}
