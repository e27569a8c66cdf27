/*
 * Shows one on/off switch for a per-host setting read from UserInfoDao as 0 or 1 and kept in
 * isOpen. updateSwitchImage turns that flag into the open or closed drawable. The switch, back,
 * refresh and confirm views each get a listener built with this activity, which can reach the
 * package-visible smsSender, dataStore, phoneNumber, hostId and isOpen. boolToInt gives the
 * reverse 1/0 mapping of onCreate's state check.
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

public class DxtzActivity extends Activity {

	private ImageView backButton, openButton;
	private LinearLayout refreshLayout,sureLayout;
	private Prefs prefs;
	boolean isOpen;
	private int state;
	SmsSender smsSender;
	UserInfoDao dataStore;
	String phoneNumber;
	String hostId;

	/**
	 * Reads only isOpen and needs openButton to be bound already, so it must not run before
	 * findViewById in onCreate.
	 */
	final void updateSwitchImage() {
	        if (isOpen)
	            openButton.setBackgroundResource(R.drawable.btn_open);
	        else
	            openButton.setBackgroundResource(R.drawable.btn_close);
	}

	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.dxtz_activity);
	        smsSender = new SmsSender(this);
	        prefs = Prefs.getInstance(this);
	        phoneNumber = prefs.getString("hostphonenum");
	        hostId = prefs.getString("hostid");
	        dataStore = new UserInfoDao(this);
	        state = dataStore.getDxtz(hostId);
	        // Only 0 and 1 are mapped; any other stored value, such as 2, leaves isOpen at its
	        // default false, so the switch shows closed.
	        if (state == 0) {
				isOpen = false;
			} else if (state == 1) {
				isOpen = true;
			}
	        backButton = (ImageView) findViewById(R.id.ivDxtzBack);
	        openButton = (ImageView) findViewById(R.id.ivDxtzOpen);
	        refreshLayout = (LinearLayout) findViewById(R.id.linearDxtzRefresh);
	        sureLayout = (LinearLayout) findViewById(R.id.linearDxtzsure);
	        // 更新界面上的按钮图标
	        updateSwitchImage();
            // 返回按钮的监听
	        backButton.setOnClickListener(new DxtzFinishListener(this));
            // 开关按钮的监听
	        openButton.setOnClickListener(new DxtzToggleListener(this));
            // 刷新按钮的监听
	        refreshLayout.setOnClickListener(new DxtzSendListener(this));
            // 确定按钮的监听
	        sureLayout.setOnClickListener(new DxtzSendTopListener(this));
            // 获取当前的时间,用于作后续的校验
	        prefs.put("locustime", System.currentTimeMillis());
	    }

	/**
	 * Maps true to 1 and false to 0, the inverse of the check in onCreate, so a flag written back
	 * with it reads back as the same isOpen.
	 */
	public static int boolToInt(boolean flag)
	{
		if (flag)
			return 1;
		else
			return 0;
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
			Intent intent = new Intent(DxtzActivity.this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}
}
