/*
 * Builds a new model from the switches stored for the host id kept in Prefs. Each SwitchEditBean
 * from SwitchEditDao is copied into a ModelSettingBean that starts unselected and off, and the
 * copies are shown through SimpleModelSettingAdapter. Tapping the title goes to
 * AutoHomeModelAddListener and the save layout to AutoHomeModelSaveListener, while
 * showNameEditDialog asks for a name. The "names2" extra carries the list of names passed in, and
 * both DAOs stay open until onDestroy.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callatro.fz.model.ModelSettingBean;
import com.callatro.fz.model.SwitchEditBean;
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.database.SwitchEditDao;
import com.callatro.fz.adapter.SimpleModelSettingAdapter;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

/**
 * 选择添加模式
 *
 */
public class AutoHomeModelSetting extends Activity {
	private Prefs dataManager;
	String hostId;
	private SwitchEditDao settingStore;
	HomeSettingDao modelHelper;
	/**
	 * Raw SwitchEditBean rows as queried; settingItems holds the ModelSettingBean copies the
	 * adapter shows, index for index.
	 */
	private ArrayList sourceItems;
	private ArrayList settingItems;
	ArrayList modelNames;
	private ImageView backButton;
	private LinearLayout saveLayout;
	TextView titleView;
	
	private ListView listView;
	SimpleModelSettingAdapter settingAdapter;

	/**
	 * Same name dialog as the model change screen: a plain-text field, a cancel button that only
	 * closes, and a confirm handled by ModelNameDialogListener.
	 */
	static void showNameEditDialog(AutoHomeModelSetting setting) {
		EditText text = new EditText(setting);
		text.setInputType(InputType.TYPE_CLASS_TEXT);
		text.setMaxLines(11);
		new AlertDialog.Builder(setting).setTitle(setting.getString(R.string.edit_dialog_top))
				.setIcon(android.R.drawable.ic_dialog_info).setView(text)
				.setPositiveButton(setting.getString(R.string.edit_dialog_ok), new ModelNameDialogListener(setting, text))
				.setNegativeButton(setting.getString(R.string.edit_dialog_cancel), null).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.model_setting_activity);
		
		// getStringArrayListExtra returns null when no "names2" list was passed.
		modelNames = getIntent().getStringArrayListExtra("names2");
		dataManager = Prefs.getInstance(this);
		hostId = dataManager.getString("hostid");
		settingStore = new SwitchEditDao(this);
		modelHelper = new HomeSettingDao(this);
		sourceItems = settingStore.querySwitchEdits(hostId);
		settingItems = new ArrayList();
		// Only id and name are copied, so a new model begins with no switch selected and every
		// switch off, in the order the query returned. An empty query gives an empty list.
		for(int i=0;i<sourceItems.size();i++){
			ModelSettingBean msb = new ModelSettingBean();
			msb.setSelect(false);
			msb.setId(((SwitchEditBean)sourceItems.get(i)).getId());
			msb.setName(((SwitchEditBean)sourceItems.get(i)).getName());
			msb.setOpen(false);
			settingItems.add(msb);
		}
		
		backButton = (ImageView) findViewById(R.id.ivModelSettingBack);
		saveLayout = (LinearLayout) findViewById(R.id.linearSaveModelSetting);
		titleView = (TextView) findViewById(R.id.tvModelSetName);
		
		listView = (ListView)findViewById(R.id.lvModelSetting);
		settingAdapter = new SimpleModelSettingAdapter(this, settingItems);
		listView.setAdapter(settingAdapter);

		backButton.setOnClickListener(new AutoHomeModelFinishListener(this));
		saveLayout.setOnClickListener(new AutoHomeModelSaveListener(this));
		titleView.setOnClickListener(new AutoHomeModelAddListener(this));
		dataManager.put("locustime",
				System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		// Both DAOs opened in onCreate are closed here, before super.onDestroy.
		settingStore.close();
		modelHelper.close();
		super.onDestroy();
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
		// Same lock check as the other screens: locus_state 3 goes to LocusCheckAgainActivity
		// before super.onResume, and this activity is not finished.
		if (dataManager.isLocked()) {
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}

		super.onResume();
	}

}
