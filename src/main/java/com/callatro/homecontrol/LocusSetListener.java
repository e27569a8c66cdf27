/*
 * Pattern setup listener that asks for the pattern twice. The first entry is kept in
 * activity.password; a matching second entry is saved through the password view, then setupState 1
 * stores locusmiss as false, setupState 2 opens LocusRegisterActivity once per stored account, and
 * any other state opens the host account list. A mismatch clears the view but keeps the first
 * pattern for the next comparison.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.widget.Toast;

import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;
import com.callatro.fz.ui.LocusPasswordListener;

import java.io.Serializable;
import java.util.ArrayList;

final class LocusSetListener implements LocusPasswordListener {

	final LocusActivity activity;

	LocusSetListener(LocusActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onPasswordEntered(String password) {
		if (activity.password == null) {

			activity.password = password;

			Toast.makeText(activity, R.string.setting_locus_password_again,
					Toast.LENGTH_SHORT).show();
			activity.titleText.setText(R.string.setting_locus_password_again);
			activity.passwordView.clearPassword();

		} else if (password.equals(activity.password)) {
			activity.passwordView.setPassword(password);
			Toast.makeText(activity, activity.getString(R.string.locus_setting_success), Toast.LENGTH_SHORT).show();

			activity.finish();
			if (activity.setupState==1) {
				activity.store.put("locusmiss", false);
			} else if (activity.setupState==2) {

				activity.settings = new UserInfoDao(activity);
				ArrayList<Account> accounts = activity.settings.listUsers();
				System.out.println("accounts size is " + accounts.size());
				activity.finish();
				for (int i = 0; i < accounts.size(); i++) {
					Intent intent = new Intent(activity,
							LocusRegisterActivity.class);
					intent.putExtra("USERID", (Serializable) accounts.get(i));
					// Only the first intent gets locus_clear 100; with three accounts, intents 0,
					// 1 and 2 are started and only intent 0 carries the extra.
					if (i == 0) {
						intent.putExtra("locus_clear", 100);
					}
					activity.startActivity(intent);
				}

			} else{
				Intent intent = new Intent(activity,HostAccountActivity.class);
				activity.startActivity(intent);
			}
		} else {
			activity.passwordView.clearPassword();
			Toast.makeText(activity, activity.getString(R.string.locus_no_thesame),
					Toast.LENGTH_SHORT).show();
		}

	}

}
