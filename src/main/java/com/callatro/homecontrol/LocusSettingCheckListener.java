/*
 * Click handler that opens LocusCheckAgainActivity in state 4 when a pattern password is stored,
 * or shows the locus_no_open toast when the stored locuspassword is empty.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class LocusSettingCheckListener implements View.OnClickListener {
	final Locus_setting_Activity activity;

	LocusSettingCheckListener(Locus_setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An empty stored string is what counts as no password set.
		if (activity.store.getString("locuspassword").equals("")) {
			Toast.makeText(activity, activity.getString(R.string.locus_no_open),
					Toast.LENGTH_SHORT).show();
		} else {
			Intent locusIntent = new Intent(this.activity, LocusCheckAgainActivity.class);
			locusIntent.putExtra("locus_state", 4);
			activity.startActivity(locusIntent);
		}

	}

}
