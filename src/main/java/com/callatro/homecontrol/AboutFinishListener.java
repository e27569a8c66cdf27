/*
 * Click handler that closes the AboutActivity passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AboutFinishListener implements View.OnClickListener {
	
	
	final AboutActivity activity;

	AboutFinishListener(AboutActivity aboutactivity) {
		activity = aboutactivity;
		
	}

	public final void onClick(View v) {
		activity.finish();
	}

}
