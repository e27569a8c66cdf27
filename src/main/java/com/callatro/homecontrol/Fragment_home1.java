/*
 * Shows the host's modes in a list and passes back-button and item clicks to listener classes that
 * receive this fragment. onAttach reads the host id and phone number from Prefs and opens a
 * HomeSettingDao. onCreateView then loads the list with getSwitchFathers for that id, so it
 * depends on onAttach having run first. The SmsSender, phone number and list have package access
 * so those listeners can reach them, and onDestroy closes the DAO.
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
import android.widget.ListView;

import com.callatro.fz.adapter.ModelListAdapter;
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.sms.SmsSender;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

public class Fragment_home1 extends Fragment {
	private static final String logTag = Fragment_home1.class.getName();

	/**
	 * Built in onAttach from the attached activity but not used in this class; package access lets
	 * code given this fragment reach it.
	 */
	SmsSender helper;
	
	private Prefs prefs;
	String hostId;
	String hostPhoneNum;
	// 数据库操作，获取主机已设置的模式和名称
	HomeSettingDao modelStore;
	ArrayList models;
	
	private ImageView backView;
	private ListView listView;
	private ModelListAdapter adapter;
	
	Activity activity;
	
	@Override
	public void onAttach(Activity activity) {
		Log.i(logTag, "onAttach");
		super.onAttach(activity);
		helper = new SmsSender(activity);
		this.activity = activity;
		prefs = Prefs.getInstance(activity);
		hostId = prefs.getString("hostid");
		hostPhoneNum = prefs.getString("hostphonenum");
		modelStore = new HomeSettingDao(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_home1, container, false);
		backView = (ImageView) v.findViewById(R.id.ivHome1Back);
		listView = (ListView) v.findViewById(R.id.lvCommonModel);
		// The list is read once each time the view is created; this fragment does not requery it
		// on resume.
		models = modelStore.getSwitchFathers(hostId);
		// The last argument is true here, while Fragment_home_setting1 builds the same adapter
		// type with false.
		adapter = new ModelListAdapter(activity, models, hostId, true);
		listView.setAdapter(adapter);
		
		backView.setOnClickListener(new FinishHome1ClickListener(this));
		listView.setOnItemClickListener(new SendHome1ItemClickListener(this));
		
		return v;
	}
	
	@Override
	public void onDestroy() {
		modelStore.close();
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onStart() {
		Log.i(logTag, "onStart");
		super.onStart();
	}
}
