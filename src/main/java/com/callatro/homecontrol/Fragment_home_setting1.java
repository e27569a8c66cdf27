/*
 * Lists the host's modes for editing, with one entry that opens a new-mode screen and item clicks
 * that open an existing mode, each through a listener class given this fragment. onAttach reads
 * the host id and opens HomeSettingDao. onCreateView loads getSwitchFathers into a
 * ModelListAdapter with false as its last argument. onResume requeries and hands the new list to
 * the adapter, so the list matches the database each time the fragment resumes. onDestroy closes
 * the DAO.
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

import com.callatro.fz.adapter.ModelListAdapter;
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

/**
 * 点击“模式配置”，监听打开自定义模式配置
 */
public class Fragment_home_setting1 extends Fragment {
	private static final String logTag = Fragment_home_setting1.class.getName();
	
	private Prefs prefs;
	private String hostId;
	// 数据库操作，获取主机已设置的模式和名称
	private HomeSettingDao modelStore;
	/**
	 * Package access so the listeners can read the current list; onResume replaces it with a new
	 * list object each time.
	 */
	ArrayList models;
	
	private ImageView backView;
	private LinearLayout newModelLayout;
	private ListView listView;
	private ModelListAdapter adapter;
	
	Activity activity;
	
	@Override
	public void onAttach(Activity activity) {
		Log.i(logTag, "onAttach");
		super.onAttach(activity);
		this.activity = activity;
		prefs = Prefs.getInstance(activity);
		hostId = prefs.getString("hostid");
		modelStore = new HomeSettingDao(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_home_setting1, container, false);
		backView = (ImageView) v.findViewById(R.id.ivHomeSetting1Back);
		newModelLayout = (LinearLayout) v.findViewById(R.id.linearNewModel);
		listView = (ListView) v.findViewById(R.id.lvModek);
		
		models = modelStore.getSwitchFathers(hostId);
		// Same adapter type as Fragment_home1, but built with false as the last argument.
		adapter = new ModelListAdapter(activity, models, hostId, false);
		listView.setAdapter(adapter);

		backView.setOnClickListener(new FinishHomeSetting1ClickListener(this));
		newModelLayout.setOnClickListener(new OpenAutoHomeModelSettingClickListener(this));
		listView.setOnItemClickListener(new OpenAutoHomeModelChangeItemListener(this));
		return v;
	}
	
	@Override
	public void onDestroy() {
		modelStore.close();
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		// Clears the list the adapter held, then replaces it with a fresh query and redraws. This
		// relies on onCreateView having set models and adapter, which the fragment lifecycle
		// ensures because onResume comes after view creation.
		models.clear();
		models = modelStore.getSwitchFathers(hostId);
		adapter.setItems(models);
		adapter.notifyDataSetChanged();
		super.onResume();
	}
	
	@Override
	public void onStart() {
		Log.i(logTag, "onStart");
		super.onStart();
	}
}
