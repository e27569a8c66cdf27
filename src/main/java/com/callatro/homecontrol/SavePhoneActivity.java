/*
 * Screen for five stored phone entries of the current host, each with a number text and two
 * toggles, tel and sms, shown as icons. onCreate reads the entries from SavePhoneDao into the five
 * rows and into telChecked and smsChecked, or seeds five blank entries on the first visit.
 * onDestroy rebuilds five beans from the text views and the two arrays, writes them back with
 * updateSavePhones, and then closes the store. locustime is stamped in onCreate and onPause, and
 * onResume opens LocusCheckAgainActivity with locus_state 3 when prefs.isLocked() is true.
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
import android.widget.TextView;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.SavePhoneDao;
import com.callatro.fz.sms.SmsSender;
import com.callatro.fz.model.OneSavePhoneBean;

import java.util.ArrayList;

public class SavePhoneActivity extends Activity {

	private ImageView backButton;
	private LinearLayout refreshButton, sendButton;
	ImageView telIcon1, telIcon2, telIcon3, telIcon4, telIcon5;
	ImageView smsIcon1, smsIcon2, smsIcon3, smsIcon4, smsIcon5;
	/**
	 * Index i holds the tel toggle of row i+1. onDestroy saves these arrays, not the icon states.
	 */
	boolean[] telChecked = new boolean[5];
	/**
	 * Uses the same indexing as telChecked, for the sms toggles.
	 */
	boolean[] smsChecked = new boolean[5];
	TextView contentText1, contentText2, contentText3, contentText4,
			contentText5;
	Prefs prefs;
	private String hostId;
	private SavePhoneDao savePhoneStore;
	SmsSender smsSender;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_phone_activity);
		smsSender = new SmsSender(this);
		prefs = Prefs.getInstance(this);
		hostId = prefs.getString("hostid");
		savePhoneStore = new SavePhoneDao(this);
		backButton = (ImageView) findViewById(R.id.ivSavePhoneBack);
		refreshButton = (LinearLayout) findViewById(R.id.btnSavePhoneRefrash);

		telIcon1 = (ImageView) findViewById(R.id.ivSaveTel1);
		telIcon2 = (ImageView) findViewById(R.id.ivSaveTel2);
		telIcon3 = (ImageView) findViewById(R.id.ivSaveTel3);
		telIcon4 = (ImageView) findViewById(R.id.ivSaveTel4);
		telIcon5 = (ImageView) findViewById(R.id.ivSaveTel5);
		smsIcon1 = (ImageView) findViewById(R.id.ivSaveSms1);
		smsIcon2 = (ImageView) findViewById(R.id.ivSaveSms2);
		smsIcon3 = (ImageView) findViewById(R.id.ivSaveSms3);
		smsIcon4 = (ImageView) findViewById(R.id.ivSaveSms4);
		smsIcon5 = (ImageView) findViewById(R.id.ivSaveSms5);
		contentText1 = (TextView) findViewById(R.id.tvSave1);
		contentText2 = (TextView) findViewById(R.id.tvSave2);
		contentText3 = (TextView) findViewById(R.id.tvSave3);
		contentText4 = (TextView) findViewById(R.id.tvSave4);
		contentText5 = (TextView) findViewById(R.id.tvSave5);

		sendButton = (LinearLayout) findViewById(R.id.linearSendSavePhone);

		ArrayList<OneSavePhoneBean> array = savePhoneStore.listSavePhones(hostId);
		// A non-empty list must hold at least five entries, because indices 0 to 4 are read
		// unconditionally; the first-visit branch below creates exactly five.
		if (array.size() > 0) {
			SavePhoneActivity.bindEntry(array.get(0), contentText1, telIcon1,
					smsIcon1);
			SavePhoneActivity.bindEntry(array.get(1), contentText2, telIcon2,
					smsIcon2);
			SavePhoneActivity.bindEntry(array.get(2), contentText3, telIcon3,
					smsIcon3);
			SavePhoneActivity.bindEntry(array.get(3), contentText4, telIcon4,
					smsIcon4);
			SavePhoneActivity.bindEntry(array.get(4), contentText5, telIcon5,
					smsIcon5);
			// Copies the stored toggle states, so later clicks and onDestroy start from the saved
			// values rather than false.
			for (int i = 0; i < array.size(); i++) {
				telChecked[i] = array.get(i).isCall();
				smsChecked[i] = array.get(i).isSms();
			}

		} else {
			// first use: create the five empty entries
			OneSavePhoneBean bean = new OneSavePhoneBean("", false, false);
			// The same bean instance is inserted five times, and telChecked and smsChecked keep
			// their default false, which matches the blank entries.
			savePhoneStore.insertSavePhone(hostId, bean);
			savePhoneStore.insertSavePhone(hostId, bean);
			savePhoneStore.insertSavePhone(hostId, bean);
			savePhoneStore.insertSavePhone(hostId, bean);
			savePhoneStore.insertSavePhone(hostId, bean);
		}

		// Each toggle icon and each text row gets its own listener class per index, and every
		// listener is given this activity.
		backButton.setOnClickListener(new SavePhoneFinishClick(this));
		refreshButton.setOnClickListener(new SavePhoneRefreshClick(this));
		sendButton.setOnClickListener(new SavePhoneSendAllClick(this));
		telIcon1.setOnClickListener(new SavePhoneToggleBh1Click(this));
		telIcon2.setOnClickListener(new SavePhoneToggleBh2Click(this));
		telIcon3.setOnClickListener(new SavePhoneToggleBh3Click(this));
		telIcon4.setOnClickListener(new SavePhoneToggleBh4Click(this));
		telIcon5.setOnClickListener(new SavePhoneToggleBh5Click(this));
		smsIcon1.setOnClickListener(new SavePhoneDxToggle1Click(this));
		smsIcon2.setOnClickListener(new SavePhoneDxToggle2Click(this));
		smsIcon3.setOnClickListener(new SavePhoneDxToggle3Click(this));
		smsIcon4.setOnClickListener(new SavePhoneDxToggle4Click(this));
		smsIcon5.setOnClickListener(new SavePhoneDxToggle5Click(this));
		contentText1.setOnClickListener(new SavePhoneEditClick1(this));
		contentText2.setOnClickListener(new SavePhoneEditClick2(this));
		contentText3.setOnClickListener(new SavePhoneEditClick3(this));
		contentText4.setOnClickListener(new SavePhoneEditClick4(this));
		contentText5.setOnClickListener(new SavePhoneEditClick5(this));
		prefs.put("locustime", System.currentTimeMillis());

	}

	@Override
	protected void onDestroy() {

		// Rows are read as displayed and trimmed, so whatever text any listener has set on these
		// views is what gets saved.
		String text1 = contentText1.getText().toString().trim();
		String text2 = contentText2.getText().toString().trim();
		String text3 = contentText3.getText().toString().trim();
		String text4 = contentText4.getText().toString().trim();
		String text5 = contentText5.getText().toString().trim();

		ArrayList<OneSavePhoneBean> array = new ArrayList<OneSavePhoneBean>();
		array.add(new OneSavePhoneBean(text1, telChecked[0], smsChecked[0]));
		array.add(new OneSavePhoneBean(text2, telChecked[1], smsChecked[1]));
		array.add(new OneSavePhoneBean(text3, telChecked[2], smsChecked[2]));
		array.add(new OneSavePhoneBean(text4, telChecked[3], smsChecked[3]));
		array.add(new OneSavePhoneBean(text5, telChecked[4], smsChecked[4]));
		// Writes all five entries in one call, in row order; saving happens only on destroy, not
		// on pause.
		savePhoneStore.updateSavePhones(hostId, array);
		savePhoneStore.close();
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
			Intent intent = new Intent(SavePhoneActivity.this,
					LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			// The current screen is not finished, so it stays underneath the check screen.
			startActivity(intent);
		}
		super.onResume();
	}

	/**
	 * Builds and shows a two-button dialog: the positive button, labeled with
	 * refresh_dialog_telephone, goes to SavePhoneDialogSend5Listener, and the negative button,
	 * labeled with refresh_dialog_sms, goes to SavePhoneDialogSend6Listener.
	 */
	static void showRefreshDialog(SavePhoneActivity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.refresh_dialog_title))
				.setMessage(activity.getString(R.string.refresh_dialog_title_context))
				.setPositiveButton(activity.getString(R.string.refresh_dialog_telephone),
						new SavePhoneDialogSend5Listener(activity))
				.setNegativeButton(activity.getString(R.string.refresh_dialog_sms),
						new SavePhoneDialogSend6Listener(activity))
				.create().show();
	}

	/**
	 * Opens a number input dialog for one row. OK passes the activity, the target row's TextView
	 * and the input field to SavePhoneEditDialogOkListener, while Cancel has no listener and only
	 * dismisses the dialog.
	 */
	static void showEditDialog(SavePhoneActivity activity, TextView target) {
		EditText input = new EditText(activity);
		// TYPE_CLASS_NUMBER brings up a numeric keyboard for the entry.
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setMaxLines(11);
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.edit_dialog_top))
				.setIcon(android.R.drawable.ic_dialog_info)
				.setView(input)
				.setPositiveButton(activity.getString(R.string.edit_dialog_ok),
						new SavePhoneEditDialogOkListener(activity, target, input))
				.setNegativeButton(activity.getString(R.string.edit_dialog_cancel), null)
				.show();
	}

	/**
	 * Copies one stored entry onto a row: the phone goes into the text view, and each flag sets an
	 * icon background, the _click drawable when true and the plain one when false; for example,
	 * isCall true with isSms false gives ccdh_bh_click and ccdh_dx.
	 */
	private static void bindEntry(OneSavePhoneBean entry, TextView textview,
			ImageView bh, ImageView dx) {
		textview.setText(entry.getPhone());
		if (entry.isCall()) {
			bh.setBackgroundResource(R.drawable.ccdh_bh_click);
		} else {
			bh.setBackgroundResource(R.drawable.ccdh_bh);
		}
		if (entry.isSms()) {
			dx.setBackgroundResource(R.drawable.ccdh_dx_click);
		} else {
			dx.setBackgroundResource(R.drawable.ccdh_dx);
		}
	}
}
