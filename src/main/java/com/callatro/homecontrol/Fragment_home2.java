/*
 * Lists the host's stored switches as entries that start unselected and passes back and confirm
 * clicks to listener classes. onAttach reads the host id and phone number from Prefs, queries
 * SwitchEditDao with that id and converts the result into items. onCreateView then wraps items in
 * a SimpleModelSettingAdapter. Because the conversion runs on attach, recreating only the view
 * reuses the same items rather than querying again. The DAO stays open until onDestroy closes it.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.callatro.fz.adapter.SimpleModelSettingAdapter;
import com.callatro.fz.database.SwitchEditDao;
import com.callatro.fz.model.ModelSettingBean;
import com.callatro.fz.model.SwitchEditBean;
import com.callatro.fz.sms.SmsSender;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

public class Fragment_home2 extends Fragment {
	private static final String logTag = Fragment_home2.class.getName();

	SmsSender helper;
	
	private Prefs prefs;
	private String hostId;
	String hostPhoneNum;
	private SwitchEditDao switchStore;
	/**
	 * Raw query result, used only by the copy loop in onAttach.
	 */
	private ArrayList sourceItems;
	/**
	 * Package access so listeners given this fragment can reach the same list the adapter shows.
	 */
	ArrayList items;
	
	private ImageView backView;
	private LinearLayout confirmLayout;
	private ListView listView;
	private SimpleModelSettingAdapter adapter;
	
	Activity activity;
	
	@Override
	public void onAttach(Activity context) {
		Log.i(logTag, "onAttach");
		super.onAttach(context);
		
		// helper and hostPhoneNum are not used in this class; they are kept for code that receives
		// this fragment.
		helper = new SmsSender(context);
		this.activity = context;
		prefs = Prefs.getInstance(context);
		hostId = prefs.getString("hostid");
		hostPhoneNum = prefs.getString("hostphonenum");
		switchStore = new SwitchEditDao(context);
		sourceItems = switchStore.querySwitchEdits(hostId);
		// Each stored switch is copied into a new ModelSettingBean that starts unselected and
		// closed. Its id and name come from getId/getName. An empty query gives an empty list
		// and an empty screen.
		items = new ArrayList();
		for (int i = 0; i < sourceItems.size(); i++) {
			ModelSettingBean item = new ModelSettingBean();
			item.setSelect(false);
			item.setId(((SwitchEditBean)sourceItems.get(i)).getId());
			item.setName(((SwitchEditBean)sourceItems.get(i)).getName());
			item.setOpen(false);
			items.add(item);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		View v = inflater.inflate(R.layout.fragment_home2, container, false);
		backView = (ImageView) v.findViewById(R.id.ivHome2Back);
		confirmLayout = (LinearLayout) v.findViewById(R.id.linearSelfSure);
		listView = (ListView) v.findViewById(R.id.lvSelfSwitch);
		// Needs items from onAttach; an empty query leaves the adapter with an empty list rather
		// than null.
		adapter = new SimpleModelSettingAdapter(activity, items);
		listView.setAdapter(adapter);
		
		backView.setOnClickListener(new FinishHome2ClickListener(this));
		// The send listener is triggered by the confirm area, and the list itself gets no
		// item-click listener here.
		confirmLayout.setOnClickListener(new SendHome2ClickListener(this));
		return v;
	}
	
	@Override
	public void onDestroy() {
		switchStore.close();
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		Log.i(logTag, "onStart");
		super.onStart();
	}
}
