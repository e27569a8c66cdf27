/*
 * Screen for drawing a new unlock pattern. The pattern view reports finished input to
 * LocusSetListener, which receives the activity. The save button skips pattern setup: it sets
 * "locusmiss" in Prefs, opens HostAccountActivity and finishes this screen.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.ui.LocusPassWordView;

public class LocusActivity extends Activity implements View.OnClickListener {
	private LinearLayout saveButton;
	private Button resetButton;
	TextView titleText;
	String password = null;
	UserInfoDao settings;
	LocusPassWordView passwordView;
	int setupState;
	Prefs store;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnLocusSave:
			// "locusmiss" is the flag Locus_setting_Activity reads to show its switch as closed.
			store.put("locusmiss",true);
			Intent intent = new Intent(this,HostAccountActivity.class);
			startActivity(intent);
			finish();
			break; 
		case R.id.btnLocusReset:
			// Reset clears the drawn pattern, restores the prompt and drops any entry held in
			// password, so the next drawing starts over.
			passwordView.clearPassword();
			titleText.setText(R.string.setting_locus_password);
			password = null;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.locus_activity);
		 store = Prefs.getInstance(this);
		setupState = getIntent().getIntExtra("locus_setting_state", 0);
		passwordView = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		saveButton = (LinearLayout) findViewById(R.id.btnLocusSave);
		
		// Setup states 1 and 2 hide the save button, so setup cannot be skipped from those entry
		// points.
		if (setupState == 1 || setupState == 2) {
			saveButton.setVisibility(View.GONE);
		}
		
		resetButton = (Button) findViewById(R.id.btnLocusReset);
		titleText = (TextView) findViewById(R.id.tvSettingLocusPasswordTitle);
		saveButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		titleText.setText(R.string.setting_locus_password);
		
		passwordView.setOnCompleteListener(new LocusSetListener(this));
	}

	@Override
	protected void onDestroy() {
		// settings is not created in this class, so the check stops onDestroy from calling close
		// on null.
		if (settings != null)
			settings.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		store.put("locustime",System.currentTimeMillis());
		super.onPause();
	}
	
}
