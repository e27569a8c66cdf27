/*
 * Edits an existing model named by the "names" extra for the host id kept in Prefs. Its settings
 * are read from HomeSettingDao and shown through ModelSettingAdapter, which also receives the host
 * id and model name. The "names2" extra keeps the list of names passed in. Tapping the title goes
 * to SaveModelNameListener and the edit layout to ConfirmModelChangeListener, while
 * showNameEditDialog offers a rename prompt; the DAO stays open until onDestroy.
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

import com.callatro.fz.adapter.ModelSettingAdapter;
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

/**
 * 模式修改
 *
 */
public class AutoHomeModelChange extends Activity {

	private Prefs dataManager;
	String hostId;
	HomeSettingDao modelHelper;
	private String modelName;
	private ArrayList models;
	ArrayList modelNames;
	private ImageView backButton;
	private LinearLayout editLayout;
	TextView titleView;
	String oldModelName;
	
	private ListView listView;
	private ModelSettingAdapter modelAdapter;

	/**
	 * Single-line plain-text field. Cancel has no listener and only closes the dialog; confirm
	 * passes the field to AddModelNameListener.
	 */
	static void showNameEditDialog(AutoHomeModelChange change) {
		EditText text = new EditText(change);
		text.setInputType(InputType.TYPE_CLASS_TEXT);
		text.setMaxLines(11);
		new AlertDialog.Builder(change).setTitle(change.getString(R.string.edit_dialog_top))
				.setIcon(android.R.drawable.ic_dialog_info).setView(text)
				.setPositiveButton(change.getString(R.string.edit_dialog_ok), new AddModelNameListener(change, text))
				.setNegativeButton(change.getString(R.string.edit_dialog_cancel), null).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.model_change_activity);

		modelName = getIntent().getStringExtra("names");
		// The name the sure button renames from, until a title tap takes the shown one.
		oldModelName = modelName;
		// getStringArrayListExtra returns null if the caller passed no "names2" list.
		modelNames = getIntent().getStringArrayListExtra("names2");
		dataManager = Prefs.getInstance(this);
		hostId = dataManager.getString("hostid");
		modelHelper = new HomeSettingDao(this);
		// Loaded once in onCreate; the list is not reloaded when the activity resumes.
		models = modelHelper.getModelSettings(hostId, modelName);
		
		backButton = (ImageView) findViewById(R.id.ivModelChangeBack);
		titleView = (TextView) findViewById(R.id.tvModelSetName);
		editLayout = (LinearLayout) findViewById(R.id.linearModelChange);

		titleView.setText(modelName);
		listView = (ListView)findViewById(R.id.lvModelChange);
		// The adapter gets the same host id and model name used for the query, so both refer to
		// one model.
		modelAdapter = new ModelSettingAdapter(this, models,hostId, modelName);
		listView.setAdapter(modelAdapter);

		backButton.setOnClickListener(new ModelChangeFinishListener(this));
		titleView.setOnClickListener(new SaveModelNameListener(this));
		editLayout.setOnClickListener(new ConfirmModelChangeListener(this));
		dataManager.put("locustime",
				System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		// Closed with the activity; listeners holding this activity must not use modelHelper after
		// this point.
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
		// Same lock check as the other screens, run before super.onResume.
		if (dataManager.isLocked()) {
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}

		super.onResume();
	}

}
