/*
 * Lists the stored host accounts from UserInfoDao and lets listener classes switch the list
 * between a normal mode and two other modes. onCreate loads the accounts and builds the
 * HostAdapter only when there is at least one. onRestart reloads the accounts, then either builds
 * the missing adapter or resets the existing one to mode 0, and shows or hides the list by count.
 * onPause stores the current time in prefs under locustime. Back leaves mode 1 or 2 first, and
 * only otherwise asks whether to quit.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.callatro.fz.adapter.HostAdapter;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

public class HostAccountActivity extends Activity {
	Prefs prefs;

	ArrayList accounts;
	UserInfoDao accountStore;

	HostAdapter adapter;

	private LinearLayout registerLayout;
	private LinearLayout editLayout;
	private LinearLayout deleteLayout;
	/**
	 * Kept in step with the adapter's mode: 0 is the normal list, and 1 and 2 are the modes that
	 * back and onRestart return to 0.
	 */
	int selectionMode = 0;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate so that loadAccounts can query it later in this method.
		accountStore = new UserInfoDao(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.hostaccount_activity);

		prefs = Prefs.getInstance(this);
		loadAccounts();

		editLayout = (LinearLayout) findViewById(R.id.linearHostEdit);
		deleteLayout = (LinearLayout) findViewById(R.id.linearHostDelete);
		listView = (ListView) findViewById(R.id.lvHost);
		// With no accounts the adapter stays null and the list keeps the visibility set in its
		// layout. The listeners below are still attached, and onRestart builds the adapter later.
		if (accounts.size() > 0) {
			adapter = new HostAdapter(this, accounts, selectionMode);
			listView.setAdapter(adapter);
			listView.setVisibility(View.VISIBLE);
		}
		registerLayout = (LinearLayout) findViewById(R.id.linearRegister);

		editLayout.setOnClickListener(new HostAccountEditModeListener(this));
		deleteLayout.setOnClickListener(new HostAccountDeleteModeListener(this));
		listView.setOnItemClickListener(new HostAccountItemClickListener(this));
		registerLayout.setOnClickListener(new HostAccountAddListener(this));
	}

	private void loadAccounts() {
		accounts = accountStore.listUsers();
	}

	// 确认删除主机账号的对话框
	static void showDeleteDialog(HostAccountActivity activity, Account account) {
		// The message is delete_content1 followed by the account's user name and then
		// delete_content2. Confirm hands the account to HostAccountConfirmDialogListener, and
		// cancel goes to HostAccountCancelDialogListener.
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.delete_title))
				.setMessage(activity.getString(R.string.delete_content1)
					+ account.getUserName() + activity.getString(R.string.delete_content2))
				.setPositiveButton(activity.getString(R.string.delete_sure),
					new HostAccountConfirmDialogListener(activity, account))
				.setNegativeButton(activity.getString(R.string.delete_cancel),
					new HostAccountCancelDialogListener(activity)).create()
				.show();
	}

	@Override
	protected void onDestroy() {
		accountStore.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Stores the moment of leaving, in milliseconds since the epoch, under locustime.
		prefs.put("locustime", System.currentTimeMillis());
		super.onPause();
	}

	@Override
	protected void onRestart() {
		loadAccounts();
		// The adapter is null only when onCreate found no accounts, so the first restart after
		// accounts exist builds it here, in mode selectionMode.
		if (adapter == null) {
			adapter = new HostAdapter(this, accounts, selectionMode);
			listView.setAdapter(adapter);
		} else {
			adapter.setItems(accounts);
			adapter.setMode(0);
			selectionMode = 0;
			adapter.notifyDataSetChanged();
		}
		// An empty reload hides the list with GONE, and a non-empty one shows it again.
		if (accounts.size() > 0) {
			listView.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.GONE);
		}
		// When prefs.isLocked() is true, every return to this screen opens
		// LocusCheckAgainActivity with locus_state 3.
		if (prefs.isLocked()) {
			Intent intent = new Intent(HostAccountActivity.this,
				LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onRestart();
	}

	@Override
	public void onBackPressed() {
		// Back in mode 1 or 2 only returns the list to mode 0. With no adapter, or in mode 0, it
		// shows the quit dialog, whose confirm goes to HostAccountCloseListener.
		if (adapter != null && adapter.getMode() == 1) {
			adapter.setMode(0);
			selectionMode = 0;
			adapter.notifyDataSetChanged();
		} else if (adapter != null && adapter.getMode() == 2) {
			adapter.setMode(0);
			selectionMode = 0;
			adapter.notifyDataSetChanged();
		} else {
			new AlertDialog.Builder(HostAccountActivity.this)
					.setTitle(getString(R.string.appout_title))
					.setMessage(getString(R.string.appout_content))
					.setPositiveButton(getString(R.string.appout_sure),
						new HostAccountCloseListener(HostAccountActivity.this))
					.setNegativeButton(getString(R.string.appout_cancel),
						new HostAccountNoopDialogListener(HostAccountActivity.this)).create()
					.show();
		}
	}
}
