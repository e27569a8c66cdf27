/*
 * Click handler that finishes the BJYStimeActivity it holds, without storing or sending the
 * current times.
 */
package com.callatro.homecontrol;

import android.view.View;

final class BJYStimeFinishListener implements View.OnClickListener {
	
	
	final BJYStimeActivity activity;

	BJYStimeFinishListener(BJYStimeActivity bjystime) {
		activity = bjystime;
	}

	public final void onClick(View v) {
		activity.finish();
	}

}
