/*
 * Hosts Fragment_home1 and Fragment_home2 in a MyViewPager that AutoHomeTabsAdapter keeps in step
 * with a TabHost, under the tab tags "A" and "B". The left and right layouts drive the tab
 * listeners, the middle one goes to FinishActivityListener, and page swipes go to
 * TabPageChangeListener. It shares the Prefs "locustime" stamp and the lock check on resume used
 * by the other screens.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.ui.MyViewPager;

public class AutoHomeActivity extends FragmentActivity {
	private final static String TAG = AutoHomeActivity.class.getName();
	TabHost tabHost;
	private MyViewPager viewPager;
	private AutoHomeTabsAdapter tabsAdapter;
	private Prefs dataManager;

	private LinearLayout midLayout;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_activity);

		dataManager = Prefs.getInstance(this);

		midLayout = (LinearLayout)findViewById(R.id.linearHomeSelectMid);
		leftLayout = (LinearLayout)findViewById(R.id.linearHomeSelectLeft);
		rightLayout = (LinearLayout)findViewById(R.id.linearHomeSelectRight);

		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup() must be called before adding tabs when a TabHost is looked up by id rather than
		// supplied by a TabActivity.
		tabHost.setup();
		
		viewPager = (MyViewPager) findViewById(R.id.homeViewPager);
		tabsAdapter = new AutoHomeTabsAdapter(this, tabHost, viewPager);



		// Indicators are empty strings, so the tabs show no text of their own.
		tabsAdapter.addTab(tabHost.newTabSpec("A").setIndicator(""),
				Fragment_home1.class);
		tabsAdapter.addTab(tabHost.newTabSpec("B").setIndicator(""),
				Fragment_home2.class);
		// Opens on the first page, Fragment_home1.
		viewPager.setCurrentItem(0);

		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		midLayout.setOnClickListener(new FinishActivityListener(this));
		leftLayout.setOnClickListener(new TabZeroListener(this));
		rightLayout.setOnClickListener(new TabOneListener(this));

		dataManager.put("locustime",
				System.currentTimeMillis());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	protected void onPause() {
		dataManager.put("locustime",
				System.currentTimeMillis());
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Same lock check as the other screens: locus_state 3 is sent to LocusCheckAgainActivity
		// before super.onResume.
		if (dataManager.isLocked()) {
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}

}
