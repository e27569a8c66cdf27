/*
 * Screen for one phone number per host: onCreate loads the saved value from UserInfoDao into the
 * edit field, and onDestroy writes the trimmed field back under the same hostId and closes the
 * store. The hostid preference is read once in onCreate, so every read and write during one visit
 * uses the same key. onCreate and each onPause stamp locustime in prefs, and onResume opens
 * LocusCheckAgainActivity with locus_state 3 when prefs.isLocked() is true.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.sms.SmsSender;

public class OnePhoneSettingActivity extends Activity {

	private ImageView backButton;
	private LinearLayout refreshButton, sureButton;
	EditText phoneEdit;
	Prefs prefs;
	private String hostId;
	private UserInfoDao settingsStore;
	SmsSender smsSender;

	static final String TAG = OnePhoneSettingActivity.class.getName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_phone_setting_activity);
		smsSender = new SmsSender(this);
		prefs = Prefs.getInstance(this);
		hostId = prefs.getString("hostid");
		settingsStore = new UserInfoDao(this);
		backButton = (ImageView) findViewById(R.id.ivOnePhoneBack);
		refreshButton = (LinearLayout) findViewById(R.id.btnOnePhoneRefresh);
		sureButton = (LinearLayout) findViewById(R.id.linearOnePhoneSettingSure);
		phoneEdit = (EditText) findViewById(R.id.etOneTelSetting);

		String setting = settingsStore.getOnePhoneSetting(hostId);
		// A null result leaves the field as the layout set it.
		if (setting != null) {
			phoneEdit.setText(setting);
			Editable etext = phoneEdit.getText();
			// Puts the cursor after the loaded text, so typing adds to the end.
			Selection.setSelection(etext, etext.length());
		}

		backButton.setOnClickListener(new OnePhoneFinishClick(this));
		refreshButton.setOnClickListener(new OnePhoneNoopClick(this));
		sureButton.setOnClickListener(new OnePhoneSendClick(this));

		prefs.put("locustime", System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {
		String phone = phoneEdit.getText().toString().trim();
		// Saving happens only here, so an edit is stored when the activity is destroyed, not when
		// it is paused; a cleared field is stored as an empty string.
		settingsStore.setOnePhoneSetting(hostId, phone);

		settingsStore.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		prefs.put("locustime", System.currentTimeMillis());

		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		if (prefs.isLocked()) {
			Intent intent = new Intent(OnePhoneSettingActivity.this,
					LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			// This screen is not finished, so it stays underneath the check screen.
			startActivity(intent);
		}
		super.onResume();
	}
}
