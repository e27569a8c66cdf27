/*
 * Edits two delay values for the host whose id is stored under "hostid". Each value is shown on a
 * SeekBar and echoed as a number in a TextView. Both values are loaded from UserInfoDao at
 * creation and kept in the package-visible fields bjycTime and bfycTime, which the seek bar
 * listeners receive the activity to reach. onDestroy writes those fields back before closing the
 * DAO. The refresh and confirm layouts go to listeners that can use the shared SmsSender, and the
 * lock timestamp and resume check follow the other settings screens.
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

public class BJYStimeActivity extends Activity {

	private ImageView backButton;
	private LinearLayout refreshLayout,sureLayout;
	private SeekBar bjycSeekBar,bfycSeekBar;
	TextView bjycTimeText,bfycTimeText;
	SmsSender smsSender;
	Prefs prefs;
	UserInfoDao dataStore;
	String hostId;
	/**
	 * Whatever these two fields hold when the activity is destroyed is what gets persisted, so any
	 * change made elsewhere must land here to be saved.
	 */
	int bjycTime = 0;
	int bfycTime = 0;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.byyc_time_activity);
        smsSender = new SmsSender(this);
        prefs = Prefs.getInstance(this);
        hostId = prefs.getString("hostid");
        dataStore = new UserInfoDao(this);
        backButton = (ImageView) findViewById(R.id.ivbjyctimeBack);
        refreshLayout = (LinearLayout) findViewById(R.id.linearBYYCRefresh);
        sureLayout = (LinearLayout) findViewById(R.id.linearBYYCSure);
        bjycTimeText = (TextView) findViewById(R.id.tvBJYCtime);
        bfycTimeText = (TextView) findViewById(R.id.tvBFYCtime);
        bjycSeekBar = (SeekBar) findViewById(R.id.seekbarBJYC);
        bfycSeekBar = (SeekBar) findViewById(R.id.seekbarBFYC);
        bjycTime = dataStore.getBjyctime(hostId);
        bfycTime = dataStore.getBfyctime(hostId);
        // SeekBar clamps progress to its range, so a stored value outside that range moves the bar
        // to the nearest end while the text below still shows the raw stored number.
        bjycSeekBar.setProgress(bjycTime);
        bfycSeekBar.setProgress(bfycTime);
        // Concatenating with "" makes a String; passing the bare int to setText would be read as a
        // string resource id instead of as text.
        bjycTimeText.setText(bjycTime + "");
        bfycTimeText.setText(bfycTime + "");
        // 返回键的监听
        backButton.setOnClickListener(new BJYStimeFinishListener(this));
        // 监控bjyc延迟设置条状态的改变
        bjycSeekBar.setOnSeekBarChangeListener(new BjycSeekBarListener(this));
        // 监控bfyc延迟设置条状态的改变
        bfycSeekBar.setOnSeekBarChangeListener(new BfycSeekBarListener(this));
        // 刷新按钮的监听
        refreshLayout.setOnClickListener(new BJYStimeTestSmsListener(this));
        // 确定按钮的监听
        sureLayout.setOnClickListener(new BJYStimeSendListener(this));
        // 获取当前的时间
        prefs.put("locustime", System.currentTimeMillis());
	}

	// Activity销毁的时候保存设置
	@Override
	protected void onDestroy(){
		// Both values are written under the same hostId they were read with in onCreate, and
		// dataStore is closed only after the two writes.
		dataStore.setBjyctime(hostId, bjycTime);
        dataStore.setBfyctime(hostId, bfycTime);
        dataStore.close();
		super.onDestroy();
	}
	
	// 当Activity 失去焦点的时候
	@Override
	protected void onPause() {
		// 重新保存当前的时间
		prefs.put("locustime", System.currentTimeMillis());
		super.onPause();
	}

	// 当Activity重新启动的时候
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	// 被重新唤醒，或者启动的时候
	@Override
	protected void onResume() {
		// 检查是否达到轨迹锁的等待时间
		if (prefs.isLocked()) {
			Intent intent = new Intent(BJYStimeActivity.this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}
}
