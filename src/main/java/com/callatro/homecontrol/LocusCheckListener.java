/*
 * Pattern password listener for the re-check screen that compares each entry with savedPassword.
 * On a match, activity.state picks the action: 1 opens the host account list, 2 clears the lock, 3
 * records the current time as locustime, 4 opens pattern setup in state 1, and 5 stores locusmiss
 * as false, each then finishing. A mismatch counts down attemptsLeft.
 */
package com.callatro.homecontrol;

import android.content.Intent;

import com.callatro.fz.ui.LocusPassWordView;
import com.callatro.fz.ui.LocusPasswordListener;

final class LocusCheckListener implements LocusPasswordListener {

	final LocusCheckAgainActivity activity;

	LocusCheckListener(LocusCheckAgainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPasswordEntered(String password) {
		// Cleared before the comparison, so every entry, right or wrong, leaves the view empty for
		// the next pattern.
		activity.passwordView.clearPassword();

		if (activity.savedPassword.equals(password)) {
			// A state outside 1 to 5 matches no case, so a correct pattern then leaves the
			// activity open and does nothing.
			switch (activity.state) {
			case 1:
				Intent hostIntent = new Intent(activity,
						HostAccountActivity.class);
				activity.startActivity(hostIntent);
				activity.finish();
				break;
			case 2:
				LocusPassWordView.clearLock(activity);
				activity.finish();
				break;
			case 3:
				activity.store.put("locustime", System.currentTimeMillis());
				activity.finish();
				break;
			case 4:
				Intent intent = new Intent(activity, LocusActivity.class);
				intent.putExtra("locus_setting_state", 1);
				activity.startActivity(intent);
				activity.finish();
				break;
			case 5:
				activity.store.put("locusmiss", false);
				activity.finish();
				break;
			}
		} else {
			// Remaining attempts; when none are left the password has to be set again
			activity.attemptsLeft -= 1;
			// With attemptsLeft 3, three wrong entries are allowed; on reaching zero the user is
			// sent to setup state 2.
			if (activity.attemptsLeft != 0) {
				activity.titleText.setText(activity.getString(R.string.locus_check_fail1) + activity.attemptsLeft + activity.getString(R.string.locus_check_fail2));
				activity.titleText.setTextColor(activity.getResources().getColor(R.color.red));
			}
			else {				
				Intent intent = new Intent(activity, LocusActivity.class);
				intent.putExtra("locus_setting_state", 2);
				activity.startActivity(intent);
				activity.finish();
			}
			
		}
	}

}
