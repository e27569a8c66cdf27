/*
 * Screen that asks for the stored unlock pattern. The intent extra "locus_state" picks the mode,
 * and LocusCheckListener gets the activity along with savedPassword, which is read from Prefs at
 * creation. In state 3, the mode other screens send when Prefs reports a lock, a back press is
 * swallowed so the check cannot be dismissed.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.ui.LocusPassWordView;

public class LocusCheckAgainActivity extends Activity {

	Prefs store;
	String savedPassword;
	LocusPassWordView passwordView;
	int state;
	TextView titleText;
	int attemptsLeft = 3;
	@Override
	public void onBackPressed() {
		if(state == 3){
			System.out.println("不能退出哦");
		}else{
			super.onBackPressed();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locus_check_activity);
		titleText = (TextView) findViewById(R.id.tvSettingLocusPasswordTitle);
		state = getIntent().getIntExtra("locus_state", 0);
		// State 4 changes the title to ask for the old pattern; all other states keep the title
		// from the layout.
		if(state==4){
			titleText.setText(getString(R.string.locus_check_old_password));
		}
		System.out.println("model is ="+state);
		store = Prefs.getInstance(this);
		savedPassword = store.getString("locuspassword");
		passwordView = (LocusPassWordView) findViewById(R.id.mLocusPassWordCheck);
		passwordView.setOnCompleteListener(new LocusCheckListener(this));
		
	}
}
