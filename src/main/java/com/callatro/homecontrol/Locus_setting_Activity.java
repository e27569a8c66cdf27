/*
 * Settings screen for the unlock pattern, with a back button, an on/off switch and an edit row,
 * each handled by a listener class. Unlike the other screens, onResume calls super first. It then
 * redraws the switch from "locusmiss", so the image follows changes made on other screens, and
 * starts the pattern check when Prefs reports a lock.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callatro.fz.util.Prefs;

public class Locus_setting_Activity extends Activity {
	private ImageView backButton;
	private ImageView lockSwitch;
	private RelativeLayout editLayout;
	Prefs store;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.locus_setting_activity);
		
		backButton = (ImageView) findViewById(R.id.ivLocusSettingBack);
		lockSwitch = (ImageView) findViewById(R.id.ivLocusOpen);
		editLayout = (RelativeLayout) findViewById(R.id.linearLocusEdit);
		store = Prefs.getInstance(this);
		
		backButton.setOnClickListener(new LocusSettingCloseListener(this));
		lockSwitch.setOnClickListener(new LocusSettingOpenListener(this));
		editLayout.setOnClickListener(new LocusSettingCheckListener(this));
		store.put("locustime",System.currentTimeMillis());
		
	}

	@Override
	protected void onPause() {
		store.put("locustime",System.currentTimeMillis());
		super.onPause();
	}

	@Override
	protected void onRestart() {
		
		super.onRestart();
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// A true "locusmiss" means pattern setup was skipped, so the switch shows closed;
		// otherwise it shows open.
		if(store.getBoolean("locusmiss")){
			lockSwitch.setImageResource(R.drawable.btn_close);
		}else{
			lockSwitch.setImageResource(R.drawable.btn_open);
		}
		// Runs after the switch redraw, so the image is current underneath the check screen.
		if(store.isLocked()){
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
	}
}
