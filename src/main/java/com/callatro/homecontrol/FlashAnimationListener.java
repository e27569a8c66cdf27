/*
 * When the splash animation ends, picks the next screen from preferences and finishes
 * FlashActivity so it leaves the back stack. The checks run in order: the locusmiss flag comes
 * first, then an empty locuspassword, and otherwise the check screen.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.animation.Animation;

final class FlashAnimationListener implements
		android.view.animation.Animation.AnimationListener {

	FlashAnimationListener(FlashActivity flashactivity) {
		activity = flashactivity;
	}

	public final void onAnimationEnd(Animation animation) {
		Intent intent = new Intent();
		// When locusmiss is true, the app goes straight to HostAccountActivity even if a password
		// is set.
		if (activity.prefs.getBoolean("locusmiss")) {
			intent.setClass(activity, HostAccountActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else if (activity.prefs.getString("locuspassword").equals("")) {
			intent.setClass(activity, LocusActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			// A stored password leads to LocusCheckAgainActivity with locus_state 1, while the
			// settings screens in this code pass 3.
			intent.setClass(activity, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 1);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}

	final FlashActivity activity;
}
