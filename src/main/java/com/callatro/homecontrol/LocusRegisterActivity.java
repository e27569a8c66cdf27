/*
 * Screen for editing the host account passed in the intent under "USERID". When an account is
 * present, the title and button switch to edit wording and the name field is filled with the
 * account's name. Without an account the screen finishes at once. LocusRegisterSubmitListener
 * handles the button and receives the activity. A back press is ignored.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;

public class LocusRegisterActivity extends Activity {
	
	EditText hostNameEdit;
	EditText hostPhoneEdit;
	private TextView topTitle;
	private LinearLayout createButton;
	private TextView createText;
	UserInfoDao settings;
	Account hostAccount;
	private Prefs store;
	int clearFlag;
	
	@Override
	public void onBackPressed() {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The DAO is opened before the account check, so onDestroy can close it even when the
		// screen finishes straight away.
		settings = new UserInfoDao(this);
		setContentView(R.layout.locus_register_activity);
		store = Prefs.getInstance(this);
		topTitle = (TextView) findViewById(R.id.tvRegisterTopTitle);
		hostNameEdit = (EditText) findViewById(R.id.etHost);
		hostPhoneEdit = (EditText) findViewById(R.id.etHostPhone);
		createButton = (LinearLayout) findViewById(R.id.btnCreateUser);
		createText = (TextView) findViewById(R.id.tvCreateUser);
		createButton.setOnClickListener(new LocusRegisterSubmitListener(this));
		hostAccount = (Account) getIntent().getSerializableExtra("USERID");
		// Defaults to 0 when the intent does not carry "locus_clear".
		clearFlag = getIntent().getIntExtra("locus_clear", 0);
		if (hostAccount != null) {
			topTitle.setText(getString(R.string.edit_host_account));
			createText.setText(getString(R.string.sure));
			hostNameEdit.setText(hostAccount.getUserName());
			Editable etext = hostNameEdit.getText();
			// Moves the caret to the end of the prefilled name; for a five-letter name it lands
			// after the fifth character.
			Selection.setSelection(etext, etext.length());
		}else{
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		settings.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		store.put("locustime",System.currentTimeMillis());
		super.onPause();
	}

}
