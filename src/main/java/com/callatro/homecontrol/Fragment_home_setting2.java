/*
 * Shows the host's switch names in a list and lets the user rename one through a dialog. onAttach
 * reads the host id, opens SwitchEditDao and HomeSettingDao, and loads switches with
 * querySwitchEdits. onCreateView wraps switches in a SwitchNameAdapter and sends item clicks to
 * EditHomeSetting2ItemClickListener. showEditDialog is static and takes the fragment, so listeners
 * can open it; its confirm button hands the EditText and switch id to
 * EditHomeSetting2DialogListener. The DAOs, list and adapter have package access for those
 * listeners.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.callatro.fz.adapter.SwitchNameAdapter;
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.database.SwitchEditDao;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

public class Fragment_home_setting2 extends Fragment {
	private static final String logTag = Fragment_home_setting2.class.getName();

	private Prefs prefs;
	String hostId;
	
	SwitchEditDao switchStore;
	/**
	 * Opened in onAttach but not queried in this class; package access lets code given this
	 * fragment use it.
	 */
	HomeSettingDao modelStore;
	/**
	 * Loaded once on attach and handed to the adapter in onCreateView, so recreating the view
	 * alone does not reread it.
	 */
	ArrayList switches;
	
	private ImageView backView;
	private ListView listView;
	SwitchNameAdapter adapter;
	
	Activity activity;
	
	// 弹出输入框修改开关名称
	static void showEditDialog(Fragment_home_setting2 fragment, String name, int switchId) {
		// The box is prefilled with the current name. switchId goes to the confirm listener to
		// pick the switch to rename, and cancel only closes the dialog.
		EditText editText = new EditText(fragment.activity);
		// A single-line text class without a multi-line flag; setMaxLines(11) only caps how tall
		// the box can grow.
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		editText.setMaxLines(11);
		editText.setText(name);
		// Both the EditText and the builder use fragment.activity, which onAttach sets, so this
		// may only be called while the fragment is attached.
		new AlertDialog.Builder(fragment.activity)
				.setTitle(fragment.getString(R.string.edit_dialog_top))
				.setIcon(android.R.drawable.ic_dialog_info).setView(editText)
				.setPositiveButton(fragment.getString(R.string.edit_dialog_ok),
					new EditHomeSetting2DialogListener(fragment, editText, switchId))
				.setNegativeButton(fragment.getString(R.string.edit_dialog_cancel), null).show();
	}
	
	@Override
	public void onAttach(Activity activity) {
		Log.i(logTag, "onAttach");
		super.onAttach(activity);
		
		this.activity = activity;
		prefs = Prefs.getInstance(activity);
		hostId = prefs.getString("hostid");
		
		switchStore = new SwitchEditDao(activity);
		modelStore = new HomeSettingDao(activity);
		switches = switchStore.querySwitchEdits(hostId);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_home_setting2, container, false);
		backView = (ImageView) v.findViewById(R.id.ivHomeSetting2Back);
		listView = (ListView) v.findViewById(R.id.lvSwitchName);
		adapter = new SwitchNameAdapter(activity, switches);
		listView.setAdapter(adapter);
		
		backView.setOnClickListener(new FinishHomeSetting2ClickListener(this));
		listView.setOnItemClickListener(new EditHomeSetting2ItemClickListener(this));
		return v;
	}
	
	@Override
	public void onDestroy() {
		// Closes the SwitchEditDao and HomeSettingDao opened in onAttach.
		switchStore.close();
		modelStore.close();
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		Log.i(logTag, "onStart");
		super.onStart();
	}
}
