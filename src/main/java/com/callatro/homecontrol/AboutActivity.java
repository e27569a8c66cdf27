/*
 * Shows the about screen, whose back image closes it through AboutFinishListener. Like the other
 * screens, it stamps the current time under "locustime" in Prefs when created and when paused. On
 * each resume it opens LocusCheckAgainActivity with locus_state 3 if Prefs reports the lock as
 * set.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.callatro.fz.util.Prefs;

public class AboutActivity extends Activity {
	private Prefs locusManager;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);

		locusManager = Prefs.getInstance(this);

		backButton = (ImageView) findViewById(R.id.ivAboutBack);
		backButton.setOnClickListener(new AboutFinishListener(this));
		locusManager.put("locustime",
				System.currentTimeMillis());
	}

	@Override
	protected void onPause() {
		locusManager.put("locustime",
				System.currentTimeMillis());
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// The check runs before super.onResume and this activity is not finished, so the lock
		// screen is started on top of it.
		if (locusManager.isLocked()) {
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}
}
