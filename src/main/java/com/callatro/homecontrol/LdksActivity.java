/*
 * Screen with one on/off switch for a per-host setting. onCreate loads an integer state for the
 * current host from UserInfoDao, turns 0 or 1 into isOpen, and draws the switch image from it. The
 * toggle and send listener classes receive the activity and can read its helper, phone number,
 * host id and isOpen. The database handle is closed in onDestroy. On resume it starts the pattern
 * check with state 3 while Prefs reports a lock.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.sms.SmsSender;

public class LdksActivity extends Activity {
	private Prefs store;
	private ImageView backButton;
	private ImageView openSwitch;
	boolean isOpen;
	SmsSender helper;
	String phoneNumber;
	String hostId;
	UserInfoDao settings;
	private int state;
	private LinearLayout refreshLayout;
	private LinearLayout sureLayout;
	
	/**
	 * Turns the switch flag back into the 0/1 form that getLdks returns; for example, true gives
	 * 1.
	 */
	public static int boolToInt(boolean b) {
	    return b ? 1 : 0;
	}
	/**
	 * Must be called again after isOpen changes, because the image is not bound to the flag.
	 */
	final void updateSwitchImage() {

		if(isOpen){
			openSwitch.setBackgroundResource(R.drawable.btn_open);
		}else{
			openSwitch.setBackgroundResource(R.drawable.btn_close);
		}

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ldks_activity);
		helper = new SmsSender(this);
		store = Prefs.getInstance(this);
		phoneNumber = store.getString("hostphonenum");
		hostId = store.getString("hostid");
		settings = new UserInfoDao(this);
		state = settings.getLdks(hostId);
		// Any stored value other than 0 or 1 leaves isOpen at its default false, so the switch
		// shows closed.
		if(state==0){
			isOpen = false;
		}else if(state==1){
			isOpen = true;
		}
		backButton = (ImageView) findViewById(R.id.ivLdksBack);
		openSwitch = (ImageView) findViewById(R.id.ivLdksOpen);
		refreshLayout = (LinearLayout) findViewById(R.id.linearLdksRefresh);
		sureLayout = (LinearLayout) findViewById(R.id.linearLdkssure);
		
		updateSwitchImage();
		
		
		
		backButton.setOnClickListener(new LdksCloseListener(this));
		openSwitch.setOnClickListener(new LdksToggleListener(this));
		refreshLayout.setOnClickListener(new LdksSendListener(this));
		sureLayout.setOnClickListener(new LdksSendTopListener(this));
		store.put("locustime",System.currentTimeMillis());
	}
	@Override
	protected void onDestroy() {
		// The DAO opened in onCreate is released here.
		settings.close();
		super.onDestroy();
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
		if(store.isLocked()){
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}
}
