/*
 * Edits two weekly schedules for the host id kept in Prefs, each with a set of weekdays, a start
 * and end time and an on/off switch. onCreate reads all of it from UserInfoDao, marks the matching
 * SelectableItem entries in two seven-day grids, fills the time labels through formatTime and
 * wires the click listeners. The time pickers are built in onCreateDialog under ids 1 to 4.
 * Nothing is written back until onDestroy, which serializes the day selections, switch states and
 * time labels into the store and then closes it.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatro.fz.adapter.WeekDayAdapter;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.sms.SmsSender;
import com.callatro.fz.util.Prefs;
import com.callatro.fz.model.SelectableItem;

import java.util.ArrayList;

/**
 * 自动布撤防
 */
public class AutoBuCheFangSettingActivity extends Activity {

	private GridView gridView1;
	private GridView gridView2;
	WeekDayAdapter firstAdapter;
	WeekDayAdapter secondAdapter;
	/**
	 * Seven SelectableItem entries per schedule, labelled one to seven with values "1" to "7", so
	 * list position is value minus one, which the load loops in onCreate rely on.
	 */
	ArrayList firstItems;
	ArrayList secondItems;
	SmsSender smsSender;

	/**
	 * Defaults used when the store has no time string for a schedule: 08:00 to 09:00.
	 */
	private int startHour1 = 8, startMinute1 = 0;
	private int endHour1 = 9, endMinute1 = 0;
	private int startHour2 = 8,startMinute2 = 0;
	private int endHour2 = 9, endMinute2 = 0;

	Prefs dataManager;
	private UserInfoDao settingsStore;
	private String hostId;
	/**
	 * Switch state per schedule as read from the store: 0 draws guo and 1 draws guo_click.
	 * onDestroy writes the current value back.
	 */
	int state1 = 0;
	int state2 = 0;


	private ImageView backButton;
	private LinearLayout refreshButton;
	private LinearLayout sureLayout;
	TextView startTimeView1;
	TextView endTimeView1;
	TextView startTimeView2;
	TextView endTimeView2;
	ImageView switchView1;
	ImageView switchView2;


	/**
	 * HH:mm text of each time. onDestroy splits these on ':' to save them, so these strings, not
	 * the int fields, decide what is stored.
	 */
	String startTime1;
	String endTime1;
	String startTime2;
	String endTime2;

	/**
	 * Zero-pads hour and minute to two digits each: formatTime(8, 5) gives "08:05" and
	 * formatTime(13, 30) gives "13:30". Values are not range-checked.
	 */
	public static String formatTime(int hour, int minute) {
		if (hour < 10) {
			if (minute < 10) {
				return "0" + String.valueOf(hour) + ":0"
						+ String.valueOf(minute);
			}
			return "0" + String.valueOf(hour) + ":" + String.valueOf(minute);
		}
		if (minute < 10) {
			return String.valueOf(hour) + ":0" + String.valueOf(minute);
		}
		return String.valueOf(hour) + ":" + String.valueOf(minute);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autobcf_setting_activity);
		smsSender = new SmsSender(this);
        dataManager = Prefs.getInstance(this);
        hostId = dataManager.getString("hostid");
        settingsStore = new UserInfoDao(this);
        state1 = settingsStore.getBcfSetOpen1(hostId);
        state2 = settingsStore.getBcfSetOpen2(hostId);

		firstItems = new ArrayList();
		firstItems.add(new SelectableItem(getString(R.string.num_one), "1"));
		firstItems.add(new SelectableItem(getString(R.string.num_two), "2"));
		firstItems.add(new SelectableItem(getString(R.string.num_three),"3"));
		firstItems.add(new SelectableItem(getString(R.string.num_four), "4"));
		firstItems.add(new SelectableItem(getString(R.string.num_five), "5"));
		firstItems.add(new SelectableItem(getString(R.string.num_six), "6"));
		firstItems.add(new SelectableItem(getString(R.string.num_seven),"7"));

		secondItems = new ArrayList();
		secondItems.add(new SelectableItem(getString(R.string.num_one), "1"));
		secondItems.add(new SelectableItem(getString(R.string.num_two), "2"));
		secondItems.add(new SelectableItem(getString(R.string.num_three),"3"));
		secondItems.add(new SelectableItem(getString(R.string.num_four), "4"));
		secondItems.add(new SelectableItem(getString(R.string.num_five), "5"));
		secondItems.add(new SelectableItem(getString(R.string.num_six), "6"));
		secondItems.add(new SelectableItem(getString(R.string.num_seven), "7"));

		// each character of the stored string is the number of a selected day
		String data1 = settingsStore.getBcfSetData1(hostId);
		if (data1 != null) {
			// split("") yields one string per character, and the equals("") test skips the empty
			// first element that older Java runtimes add. "135" selects items 0, 2 and 4. A
			// non-digit throws NumberFormatException, and 0, 8 or 9 index outside the seven-item
			// list and throw.
			String temp[] = data1.split("");
			for (int i = 0; i < temp.length; i++) {
				if (!temp[i].equals("")) {
					int index = Integer.valueOf(temp[i]);
					((SelectableItem) firstItems.get(index - 1)).setSelected(true);
				}
			}
		}
		String data2 = settingsStore.getBcfSetData2(hostId);
		if (data2 != null) {
			String temp[] = data2.split("");
			for (int i = 0; i < temp.length; i++) {
				if (!temp[i].equals("")) {
					int index = Integer.valueOf(temp[i]);
					((SelectableItem) secondItems.get(index - 1)).setSelected(true);
				}
			}
		}



		backButton = (ImageView)findViewById(R.id.ivAutobcfBack);
		refreshButton = (LinearLayout)findViewById(R.id.btnAutobcfRefrash);
		startTimeView1 = (TextView)findViewById(R.id.tvSaveStartTime1);
		endTimeView1 = (TextView)findViewById(R.id.tvSaveEndTime1);
		startTimeView2 = (TextView)findViewById(R.id.tvSaveStartTime2);
		endTimeView2 = (TextView)findViewById(R.id.tvSaveEndTime2);
		switchView1 = (ImageView)findViewById(R.id.ivAutoOpenAndClose1);
		switchView2 = (ImageView)findViewById(R.id.ivAutoOpenAndClose2);
		gridView1 = (GridView) findViewById(R.id.gridView1);
		gridView2 = (GridView) findViewById(R.id.gridView2);
		sureLayout = (LinearLayout)findViewById(R.id.linearAutoBCFsure);

		firstAdapter = new WeekDayAdapter(this, firstItems);
		secondAdapter = new WeekDayAdapter(this, secondItems);
		gridView1.setAdapter(firstAdapter);
		gridView2.setAdapter(secondAdapter);

		// Only 0 and 1 change the drawable; any other stored state leaves the layout's own
		// background.
		if(state1==0){
			switchView1.setBackgroundResource(R.drawable.guo);
		}else{
			if(state1==1){
				switchView1.setBackgroundResource(R.drawable.guo_click);
			}
		}
		if(state2==0){
			switchView2.setBackgroundResource(R.drawable.guo);
		}else{
			if(state2==1){
				switchView2.setBackgroundResource(R.drawable.guo_click);
			}
		}

		// stored as startHour###startMinute###endHour###endMinute
		String time1 = settingsStore.getBcfSetTime1(hostId);
		if(time1!=null){
			// All four ###-separated parts are needed. "8###0###9###30" gives 08:00 to 09:30,
			// while a shorter or non-numeric string throws here, before any label is set.
			String arr1[] = time1.split("###");
			startHour1 = Integer.valueOf(arr1[0]);
			startMinute1 = Integer.valueOf(arr1[1]);
			endHour1 = Integer.valueOf(arr1[2]);
			endMinute1 = Integer.valueOf(arr1[3]);
		}
		// Labels come from the int fields, which hold either the stored values or the defaults.
		startTime1 = formatTime(startHour1, startMinute1);
		endTime1 = formatTime(endHour1, endMinute1);
		startTimeView1.setText(startTime1);
		endTimeView1.setText(endTime1);


		String time2 = settingsStore.getBcfSetTime2(hostId);
		if(time2!=null){
			String arr2[] = time2.split("###");
			startHour2 = Integer.valueOf(arr2[0]);
			startMinute2 = Integer.valueOf(arr2[1]);
			endHour2 = Integer.valueOf(arr2[2]);
			endMinute2 = Integer.valueOf(arr2[3]);
		}
		startTime2 = formatTime(startHour2, startMinute2);
		endTime2 = formatTime(endHour2, endMinute2);
		startTimeView2.setText(startTime2);
		endTimeView2.setText(endTime2);


        startTimeView1.setOnClickListener(new ShowDialogOneListener(this));
		endTimeView1.setOnClickListener(new ShowDialogTwoListener(this));
		startTimeView2.setOnClickListener(new ShowDialogThreeListener(this));
		endTimeView2.setOnClickListener(new ShowDialogFourListener(this));
		switchView1.setOnClickListener(new ToggleGuoListener(this));
		switchView2.setOnClickListener(new ToggleAutoBuCheFangStateClickListener(this));
		backButton.setOnClickListener(new AutoBuCheFangSettingCloseListener(this));
		refreshButton.setOnClickListener(new AutoBuCheFangSendClick(this));
		sureLayout.setOnClickListener(new AutoBuCheFangSendAllClick(this));
		gridView1.setOnItemClickListener(new AutoBuCheFangFirstListClick(this));
		gridView2.setOnItemClickListener(new AutoBuCheFangSecondListClick(this));
		dataManager.put("locustime",
				System.currentTimeMillis());
		System.out.println("onCreate");
	}


	/**
	 * Field initializers run when the activity is constructed, before onCreate, so each time-set
	 * listener holds this activity from the start; onCreateDialog hands them to the pickers.
	 */
	private TimePickerDialog.OnTimeSetListener startListener1 = new AutoBuCheFangStartTime1Listener(
			this);
	private TimePickerDialog.OnTimeSetListener endListener1 = new AutoBuCheFangEndTime1Listener(
			this);
	private TimePickerDialog.OnTimeSetListener startListener2 = new AutoBuCheFangStartTime2Listener(
			this);
	private TimePickerDialog.OnTimeSetListener endListener2 = new AutoBuCheFangEndTime2Listener(
			this);

	@Override
	protected Dialog onCreateDialog(int id) {

		// Ids 1 and 2 pick the first schedule's start and end, and 3 and 4 the second's. Each
		// picker opens in 24-hour mode at the current int fields, and any other id gets null.
		switch (id) {
		case 1:
			return new TimePickerDialog(this, startListener1,
					startHour1, startMinute1, true);
		case 2:
			return new TimePickerDialog(this, endListener1,
					endHour1, endMinute1, true);
		case 3:
			return new TimePickerDialog(this, startListener2,
					startHour2, startMinute2, true);
		case 4:
			return new TimePickerDialog(this, endListener2,
					endHour2, endMinute2, true);

		}
		return null;
	}

	@Override
	protected void onDestroy() {
		// Edits reach the store only here, in one pass over the switch states, the day selections
		// and the times.
		settingsStore.setBcfSetOpen1(hostId, state1);
		settingsStore.setBcfSetOpen2(hostId, state2);
		StringBuffer sb1 = new StringBuffer();
		// Appends the values of the selected days in list order, so days one, three and five give
		// "135", the form the load loop in onCreate parses. With no day selected the empty string
		// is stored.
		for(int i=0;i<firstItems.size();i++){
			if(((SelectableItem) firstItems.get(i)).isSelected()){
				sb1.append(((SelectableItem) firstItems.get(i)).getValue());
			}
		}
		StringBuffer sb2 = new StringBuffer();
		for(int i=0;i<secondItems.size();i++){
			if(((SelectableItem) secondItems.get(i)).isSelected()){
				sb2.append(((SelectableItem) secondItems.get(i)).getValue());
			}
		}
		settingsStore.setBcfSetData1(hostId, sb1.toString());
		settingsStore.setBcfSetData2(hostId, sb2.toString());

		StringBuffer sb3 = new StringBuffer();
		// Rebuilds the four-part form from the padded labels: "08:00" and "09:30" give
		// "08###00###09###30", which Integer.valueOf in onCreate reads back as 8, 0, 9 and 30.
		String arr1[] = startTime1.split(":");
		String arr2[] = endTime1.split(":");
		sb3.append(arr1[0]).append("###").append(arr1[1]).append("###").append(arr2[0]).append("###").append(arr2[1]);
		settingsStore.setBcfSetTime1(hostId, sb3.toString());

		StringBuffer sb4 = new StringBuffer();
		String arr3[] = startTime2.split(":");
		String arr4[] = endTime2.split(":");
		sb4.append(arr3[0]).append("###").append(arr3[1]).append("###").append(arr4[0]).append("###").append(arr4[1]);
		settingsStore.setBcfSetTime2(hostId, sb4.toString());
		// Closed only after all six writes above, since the store is used right up to this line.
		settingsStore.close();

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
		// When Prefs reports the lock, LocusCheckAgainActivity starts with locus_state 3 before
		// super.onResume, and this activity is left running beneath it.
		if (dataManager.isLocked()) {
			Intent intent = new Intent(this, LocusCheckAgainActivity.class);
			intent.putExtra("locus_state", 3);
			startActivity(intent);
		}
		super.onResume();
	}


}
