/*
 * Screen that edits two values for the current host: a time shown as a number and a voice level
 * shown as text, each set with a slider. onCreate reads the host id from Prefs, loads both values
 * for that host from UserInfoDao, and fills the sliders and labels with them. The listener classes
 * receive the activity and work on its package-visible fields. The values are written back to the
 * database only in onDestroy. On resume it opens the pattern check with state 3 when Prefs reports
 * a lock.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.sms.SmsSender;

public class JHYLtimeActivity extends Activity {
	private ImageView backButton;
	private SeekBar timeSeekBar;
	TextView timeText;
	private TextView voiceText;
	private SeekBar voiceSeekBar;
	int timeValue = 0;
	int voiceValue = 0;
	private LinearLayout refreshLayout;
	private LinearLayout sureLayout;
	Prefs store;
	String hostId;
	SmsSender helper;
	UserInfoDao settings;
	
	
	/**
	 * Maps a voice level of 0, 1 or 2 to its string resource; any other level leaves the label as
	 * it was.
	 */
	final void showVoiceLevel(final int level) {
		
		if(level==0){
			voiceText.setText(getString(R.string.bj_voice_no));
		}else if(level==1){
			voiceText.setText(getString(R.string.bj_voice_low));
		}else if(level==2){
			voiceText.setText(getString(R.string.bj_voice_high));
		}
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jhyl_time_activity);
		helper = new SmsSender(this);
		store = Prefs.getInstance(this);
		hostId  = store.getString("hostid");
		settings = new UserInfoDao(this);
		backButton = (ImageView) findViewById(R.id.ivbjyctimeBack);
		timeText = (TextView) findViewById(R.id.tvBJtime);
		voiceText = (TextView) findViewById(R.id.bj_voice);
		timeSeekBar = (SeekBar) findViewById(R.id.seekbarBJTime);
		voiceSeekBar = (SeekBar) findViewById(R.id.seekbarBJvoice);
		refreshLayout = (LinearLayout) findViewById(R.id.linearJHYLRefresh);
		sureLayout = (LinearLayout) findViewById(R.id.linearJHYLSure);
		
		// hostId comes from Prefs, so both reads are keyed by whatever id is stored under
		// "hostid".
		timeValue = settings.getJhtime(hostId);
		voiceValue = settings.getJhvoice(hostId);
		timeSeekBar.setProgress(timeValue);
		voiceSeekBar.setProgress(voiceValue);
		// Label and slider start from the same stored value, so they agree before any listener
		// runs.
		timeText.setText(String.valueOf(timeValue));
		showVoiceLevel(voiceValue);
		
		
		backButton.setOnClickListener(new JHYLtimeCloseListener(this));
		 
		timeSeekBar.setOnSeekBarChangeListener(new JHYLtimeSeekBarListener(this));
		
		voiceSeekBar.setOnSeekBarChangeListener(new JHYLtimeVoiceSeekListener(this));
		
		refreshLayout.setOnClickListener(new JHYLtimeSendPhoneListener(this));
		
		sureLayout.setOnClickListener(new JHYLtimeSendAllListener(this));
		// Records the time in "locustime" once setup is done; onPause writes it again each time
		// the screen leaves the foreground.
		store.put("locustime",System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		// Slider changes live only in timeValue and voiceValue until here; this is the only place
		// they are written back. close runs after both writes.
		settings.setJhtime(hostId, timeValue);
		settings.setJhvoice(hostId, voiceValue);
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
		// Runs before super.onResume, so the check screen opens each time this screen returns
		// while Prefs reports a lock.
		if(store.isLocked()){
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}
}
