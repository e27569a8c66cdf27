/*
 * Home screen with three pages, A, B and C, held in a ViewPager that MainTabsAdapter ties to a
 * TabHost. It opens on the middle page. Three header areas and a page-change listener are handled
 * by listener classes that receive this activity. The host name and phone number come from Prefs,
 * and the name is shown only when one is stored. On resume it starts the pattern check with state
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
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.sms.SmsSender;

public class MainActivity extends FragmentActivity {
	
	static final String TAG = MainActivity.class.getName();
	
	private ViewPager viewPager;
	TabHost tabHost;
	private LinearLayout backLayout;
	LinearLayout refreshLayout;
	private TextView nameText;
	private MainTabsAdapter tabsAdapter;
	private LinearLayout midLayout;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	SmsSender helper;
	private Prefs store;
	String phoneNumber;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //取消标题
		setContentView(R.layout.activity_main);

		helper = new SmsSender(this);
		backLayout = (LinearLayout) findViewById(R.id.linearHomeBack);		
		refreshLayout = (LinearLayout) findViewById(R.id.linearHomeRefresh);
		nameText = (TextView) findViewById(R.id.tvMyName);		
		midLayout = (LinearLayout) findViewById(R.id.linearSelectMid);
		
		leftLayout = (LinearLayout) findViewById(R.id.linearSelectLeft);
		rightLayout  = (LinearLayout) findViewById(R.id.linearSelectRight);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// TabHost.setup has to run before tabs are added, and the adapter adds them to this host
		// just below.
		tabHost.setup();
		viewPager = (ViewPager) findViewById(R.id.mainviewPager);
		tabsAdapter = new MainTabsAdapter(this, tabHost, viewPager);
		tabsAdapter.addTab(tabHost.newTabSpec("A").setIndicator(""), Fragment_A.class);
		tabsAdapter.addTab(tabHost.newTabSpec("B").setIndicator(""), Fragment_B.class);
		tabsAdapter.addTab(tabHost.newTabSpec("C").setIndicator(""), Fragment_C.class);
		// Index 1 is the second tab added, Fragment_B; both pager and tab host are set so they
		// start on the same page.
		viewPager.setCurrentItem(1);
		tabHost.setCurrentTab(1);
		// Registered after the start page is chosen, so that first selection does not reach this
		// listener.
		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
		store = Prefs.getInstance(this);
		store.put("locustime",System.currentTimeMillis());
		String myName = store.getString("hostname");
		phoneNumber = store.getString("hostphonenum");
		// With no stored name, the label keeps its text from the layout.
		if (myName != null) {
			nameText.setText(myName);						
		}
		backLayout.setOnClickListener(new MainCloseListener(this));
		refreshLayout.setOnClickListener(new MainSendListener(this));
		midLayout.setOnClickListener(new MainTabOneListener(this));
		leftLayout.setOnClickListener(new MainTabZeroListener(this));
		rightLayout.setOnClickListener(new MainTabTwoListener(this));
		
		// Stamped again at the end of setup, so "locustime" holds the time the screen finished
		// building.
		store.put("locustime",System.currentTimeMillis());
		
	}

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
		if(store.isLocked()){
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}
	

}
