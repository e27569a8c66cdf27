/*
 * Click handler that switches AutoHomeActivity's tab host to the tab at index 1.
 */
package com.callatro.homecontrol;

import android.view.View;

final class TabOneListener implements android.view.View.OnClickListener {

	final AutoHomeActivity activity;

	TabOneListener(AutoHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.tabHost.setCurrentTab(1);
	}

}
