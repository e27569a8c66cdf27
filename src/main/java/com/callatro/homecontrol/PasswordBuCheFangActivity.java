/*
 * Screen for the bcf password of the current host: onCreate fills the edit field from
 * UserInfoDao.getBcfPwd, and onDestroy trims the field, writes it back with setBcfPwd under the
 * same hostId and closes the store. The back image finishes the screen, and the two buttons hand
 * off to two different send handlers. onCreate and onPause stamp locustime, and onResume opens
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

public class PasswordBuCheFangActivity extends Activity {
	private ImageView backButton;
	EditText passwordEdit;
	private LinearLayout refreshButton, sureButton;
	Prefs prefs;
	private String hostId;
	private UserInfoDao settingsStore;
	SmsSender smsSender;

	static final String TAG = PasswordBuCheFangActivity.class.getName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_bcf_activity);
		smsSender = new SmsSender(this);
		prefs = Prefs.getInstance(this);
		hostId = prefs.getString("hostid");
		settingsStore = new UserInfoDao(this);
		backButton = (ImageView) findViewById(R.id.ivPasswordbcfBack);
		passwordEdit = (EditText) findViewById(R.id.etBCFPass);
		refreshButton = (LinearLayout) findViewById(R.id.btnPasswordbcfRefresh);
		sureButton = (LinearLayout) findViewById(R.id.btnPasswordbcfSure);

		String pwd = settingsStore.getBcfPwd(hostId);
		// Only a non-null stored password is shown, and the cursor is then moved to its end.
		if (pwd != null) {
			passwordEdit.setText(pwd);
			Editable etext = passwordEdit.getText();
			Selection.setSelection(etext, etext.length());
		}

		backButton.setOnClickListener(new PasswordBuCheFangFinishClick(this));

		// The view named refreshButton gets PasswordBuCheFangSendClick, and sureButton gets
		// PasswordBuCheFangSend4Click.
		refreshButton.setOnClickListener(new PasswordBuCheFangSendClick(this));
		sureButton.setOnClickListener(new PasswordBuCheFangSend4Click(this));
		prefs.put("locustime", System.currentTimeMillis());
	}

	@Override
	protected void onDestroy() {

		String password = passwordEdit.getText().toString().trim();
		// Stores the field as it reads at destruction, which includes an empty value if the user
		// cleared it.
		settingsStore.setBcfPwd(hostId, password);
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
			Intent intent = new Intent(PasswordBuCheFangActivity.this,
					LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			// The current screen stays underneath, because it is not finished here.
			startActivity(intent);
		}
		super.onResume();
	}
}
