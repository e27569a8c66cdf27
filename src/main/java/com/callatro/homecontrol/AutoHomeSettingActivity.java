/*
 * Builds a two-page swipe screen whose pages are Fragment_home_setting1 and
 * Fragment_home_setting2. AutoHomeSettingTabsAdapter ties those pages to a label-less TabHost and
 * a ViewPager. Three bottom layouts handle navigation through their own listeners, and page
 * changes go to AutoHomePageChangeListener. A timestamp is stored under "locustime" on create and
 * on pause. Each resume asks prefs.isLocked() whether LocusCheckAgainActivity must be opened with
 * locus_state 3.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.callatro.fz.util.Prefs;

// 设置自动布撤防时间的Activity
public class AutoHomeSettingActivity extends FragmentActivity {
	TabHost tabHost;
	private AutoHomeSettingTabsAdapter tabsAdapter;
	private ViewPager viewPager;
	private LinearLayout linearSelectMid;
	private LinearLayout linearSelectLeft;
	private LinearLayout linearSelectRight;
	private static final String TAG = AutoHomeSettingActivity.class.getName();
	private Prefs prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏掉应用程序标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.auto_home_activity);
		// 获得xml注册及相关配置信息
		prefs = Prefs.getInstance(this);
		linearSelectMid = (LinearLayout) findViewById(R.id.linearAutoHomeSelectMid);
		linearSelectLeft = (LinearLayout) findViewById(R.id.linearAutoHomeSelectLeft);
		linearSelectRight = (LinearLayout) findViewById(R.id.linearAutoHomeSelectRight);
		// 初始化tab 切换的时候
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// A TabHost obtained with findViewById must have setup() called before any tab is added,
		// or addTab fails; so this call has to stay ahead of the adapter's addTab calls.
		tabHost.setup();
		viewPager = (ViewPager) findViewById(R.id.autoHomeViewPager);
		tabsAdapter = new AutoHomeSettingTabsAdapter(this, tabHost, viewPager);
		// The indicators are empty strings, so the tab widget shows no labels of its own; the
		// three layouts wired below are the visible way to switch pages.
		tabsAdapter.addTab(tabHost.newTabSpec("A").setIndicator(""), Fragment_home_setting1.class);
		tabsAdapter.addTab(tabHost.newTabSpec("B").setIndicator(""), Fragment_home_setting2.class);
		// Page 0 is selected before the page-change listener is attached, so this initial
		// selection is not reported to AutoHomePageChangeListener.
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new AutoHomePageChangeListener(this));
		// 对监听器的添加，返回主界面
		linearSelectMid.setOnClickListener(new AutoHomeSettingFinishListener(this));
		// 对监听器的添加，将tab切换到第一个
		linearSelectLeft.setOnClickListener(new AutoHomeFirstTabListener(this));
		// 对监听器的添加，将tab切换到第二个
		linearSelectRight.setOnClickListener(new AutoHomeSecondTabListener(this));
		// 获取当前的时间
		prefs.put("locustime", System.currentTimeMillis());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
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
			// The same locus_state value of 3 is sent by the other settings screens in this
			// package when their lock check fires.
			Intent intent = new Intent(AutoHomeSettingActivity.this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}

}
