/*
 * Form for adding or editing a host account, chosen by the serializable USERID extra. With no
 * extra, it shows the add title and the sure label. With an Account, it shows the edit title and
 * the change label and pre-fills the name and a masked phone. The back image finishes through
 * RegisterFinishClick, and the create button goes to RegisterSubmitClick.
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
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;

public class RegisterActivity extends Activity {
	private ImageView backButton;
	private TextView titleText, createText;
	UserInfoDao settingsStore;
	EditText hostEdit, hostPhoneEdit;
	private LinearLayout createButton;
	Account hostAccount;
	private Prefs prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The store is opened before setContentView and closed in onDestroy; unlike the other
		// settings screens, nothing is written to it on destroy.
		settingsStore = new UserInfoDao(this);
		setContentView(R.layout.register_activity);
		prefs = Prefs.getInstance(this);
		backButton = (ImageView) findViewById(R.id.ivRegisterBack);
		titleText = (TextView) findViewById(R.id.tvRegisterTopTitle);

		hostEdit = (EditText) findViewById(R.id.etHost);
		hostPhoneEdit = (EditText) findViewById(R.id.etHostPhone);
		createButton = (LinearLayout) findViewById(R.id.btnCreateUser);
		createText = (TextView) findViewById(R.id.tvCreateUser);

		backButton.setOnClickListener(new RegisterFinishClick(this));
		createButton.setOnClickListener(new RegisterSubmitClick(this));

		Intent intent = getIntent();
		// hostAccount stays null in the add case, and it decides both the labels and the pre-fill
		// below.
		hostAccount = (Account) intent.getSerializableExtra("USERID");
		if (hostAccount == null) {
			titleText.setText(getString(R.string.add_host_account));
			createText.setText(getString(R.string.sure));
		} else {
			titleText.setText(getString(R.string.edit_host_account));
			System.out.println(hostAccount.toString());
			createText.setText(getString(R.string.change));

			hostEdit.setText(hostAccount.getUserName());
			Editable etext = hostEdit.getText();
			Selection.setSelection(etext, etext.length());
			// the third and fourth digits of the stored number are masked
			String p = hostAccount.getUserPhone();
			// For a stored number 0123456789, characters 0 and 1 are kept, 2 and 3 become **, and
			// the rest follows from index 4, giving 01**456789.
			String phone = p.substring(0, 2) + "**"
					+ p.substring(4, p.length());
			// The phone field shows the masked form, so its text is not the stored number.
			hostPhoneEdit.setText(phone);
		}
	}

	@Override
	protected void onDestroy() {
		settingsStore.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// This screen only stamps locustime; it has no onResume lock check.
		prefs.put("locustime", System.currentTimeMillis());

		super.onPause();
	}
}
