/*
 * Screen with two pages, Fragment_yxfq and Fragment_wxfq, in a ViewPager that
 * ModifyFangquTabsAdapter links to a TabHost. It starts on the first page. Three header areas and
 * a page-change listener are handled by listener classes that receive this activity. The time is
 * recorded in "locustime" on create and on pause. On resume it starts the pattern check with state
 * 3 when Prefs reports a lock.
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

public class ModifyFangquActivity extends FragmentActivity {
	
	private static final String TAG = ModifyFangquActivity.class.getName();
	
	private ViewPager viewPager;
	TabHost tabHost;
	private ModifyFangquTabsAdapter tabsAdapter;
	private LinearLayout midLayout;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	private Prefs store;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //取消标题
		setContentView(R.layout.modify_fangqu_activity);
		store = Prefs.getInstance(this);
		midLayout = (LinearLayout) findViewById(R.id.linearFangquSelectMid);
		
		leftLayout = (LinearLayout) findViewById(R.id.linearFangquSelectLeft);
		rightLayout  = (LinearLayout) findViewById(R.id.linearFangquSelectRight);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup has to run before the adapter adds tabs to this host.
		tabHost.setup();
		viewPager = (ViewPager) findViewById(R.id.modifyFangquViewPager);
		
		tabsAdapter = new ModifyFangquTabsAdapter(this, tabHost, viewPager);
		tabsAdapter.addTab(tabHost.newTabSpec("A").setIndicator(""), Fragment_yxfq.class);
		tabsAdapter.addTab(tabHost.newTabSpec("B").setIndicator(""), Fragment_wxfq.class);
		
		// Only the pager is set here; unlike the home screen, the tab host is not given a current
		// tab explicitly.
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ModifyFangquPageChangeListener(this));
		midLayout.setOnClickListener(new ModifyFangquFinishClick(this));
		leftLayout.setOnClickListener(new ModifyFangquTab0Click(this));
		rightLayout.setOnClickListener(new ModifyFangquTab1Click(this));
		store.put("locustime",System.currentTimeMillis());
	}

	/**
	 * Reuses the home screen's menu resource.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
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
		// Same lock check as the other screens, run before super.onResume.
		if(store.isLocked()){
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}

	
	

}
