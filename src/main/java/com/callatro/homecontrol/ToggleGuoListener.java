/*
 * Toggles the activity's state1 between 0 and 1 on each click and swaps switchView1's background
 * to match.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ToggleGuoListener implements android.view.View.OnClickListener {

	final AutoBuCheFangSettingActivity activity;

	ToggleGuoListener(AutoBuCheFangSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Any other value of state1 is left alone, and the background stays as it is.
		if (activity.state1 == 0) {
			activity.state1 = 1;
			activity.switchView1.setBackgroundResource(R.drawable.guo_click);
		} else if (activity.state1 == 1) {
			activity.state1 = 0;
			activity.switchView1.setBackgroundResource(R.drawable.guo);
		}
	}

}
