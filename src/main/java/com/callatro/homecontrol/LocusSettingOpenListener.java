/*
 * Click handler whose action depends on two stored values. With locusmiss true, an empty
 * locuspassword opens pattern setup in state 1, otherwise the re-check screen in state 5. With
 * locusmiss false, an empty password shows the locus_no_password toast and a stored one opens the
 * re-check screen in state 2.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class LocusSettingOpenListener implements View.OnClickListener {
	final Locus_setting_Activity activity;

	LocusSettingOpenListener(Locus_setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.store.getBoolean("locusmiss")) {
			if (activity.store.getString("locuspassword").equals("")) {
				Intent locusIntent = new Intent(activity, LocusActivity.class);
				locusIntent.putExtra("locus_setting_state", 1);
				activity.startActivity(locusIntent);

			} else {
				Intent locusIntent = new Intent(activity, LocusCheckAgainActivity.class);
				locusIntent.putExtra("locus_state", 5);
				activity.startActivity(locusIntent);
			}
		} else {
			if (activity.store.getString("locuspassword").equals("")) {
				Toast.makeText(activity, activity.getString(R.string.locus_no_password),
						Toast.LENGTH_SHORT).show();
			} else {
				Intent locusIntent = new Intent(activity, LocusCheckAgainActivity.class);
				locusIntent.putExtra("locus_state", 2);
				activity.startActivity(locusIntent);
			}
		}
	}

}
