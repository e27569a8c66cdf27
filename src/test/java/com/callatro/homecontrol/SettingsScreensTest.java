/*
 * Covers the settings screens that turn user input into SMS commands for the chosen host and store
 * the values for the next visit. Each test opens a screen with open, which keeps its controller,
 * edits views as a user would, taps a confirm or refresh control and reads the recorded message
 * through lastSms or SENT. reopen then destroys that screen and builds a fresh one, so anything it
 * shows must come from storage rather than from the old instance. Zone names sit in the pager of
 * ModifyFangquActivity and are reached through zone and tapZone.
 */
package com.callatro.homecontrol;

import static com.callatro.homecontrol.AppTestSupport.PHONE;
import static com.callatro.homecontrol.AppTestSupport.SENT;
import static com.callatro.homecontrol.AppTestSupport.answer;
import static com.callatro.homecontrol.AppTestSupport.click;
import static com.callatro.homecontrol.AppTestSupport.dialog;
import static com.callatro.homecontrol.AppTestSupport.idle;
import static com.callatro.homecontrol.AppTestSupport.lastSms;
import static com.callatro.homecontrol.AppTestSupport.pickHost;
import static com.callatro.homecontrol.AppTestSupport.press;
import static com.callatro.homecontrol.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.support.v4.app.FragmentActivity;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.SelectableItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.RecordingSmsManager.class)
public class SettingsScreensTest {

	private String hostId;
	/**
	 * Set by every open; reopen tears this screen down, so it must follow an open call.
	 */
	private ActivityController<? extends Activity> controller;

	@Before
	public void pick() {
		hostId = pickHost();
	}

	private <T extends Activity> T open(Class<T> screen) {
		ActivityController<T> opened = Robolectric.buildActivity(screen).setup();
		controller = opened;
		idle();
		return opened.get();
	}

	/** Leaves the screen for good and opens it again. */
	private <T extends Activity> T reopen(Class<T> screen) {
		// Pause, stop and destroy end the old instance fully before the new one reads stored
		// state.
		controller.pause().stop().destroy();
		return open(screen);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int background(Activity activity, int id) {
		// Compares backgrounds by the drawable resource they came from, which is how on and off
		// states are told apart.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Moves a bar one step right, as the user does. */
	private static void step(Activity activity, int id) {
		SeekBar bar = (SeekBar) activity.findViewById(id);
		// Goes through the key path rather than setProgress, so the bar's listener gets the change
		// as user input.
		bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
	}

	private static View zone(FragmentActivity activity, int page, int id) {
		return AppTestSupport.page(activity, R.id.modifyFangquViewPager, page, id);
	}

	private static void tapZone(FragmentActivity activity, int page, int id) {
		zone(activity, page, id).performClick();
		idle();
	}

	@Test
	public void zoneNamesSendTheChangedRowsAndAreKept() {
		ModifyFangquActivity activity = open(ModifyFangquActivity.class);
		// Before any edit the row shows the default name.
		assertEquals(activity.getString(R.string.yxfq_name2), ((TextView) zone(activity, 0, R.id.tvYXFQcontext2)).getText().toString());
		activity = reopen(ModifyFangquActivity.class);

		tapZone(activity, 0, R.id.relaLayoutYXFQ2);
		// A blank answer is refused with a toast and leaves the name as it was.
		answer("  ");
		assertEquals(activity.getString(R.string.dialog_input_again), toast());
		assertEquals(activity.getString(R.string.yxfq_name2), ((TextView) zone(activity, 0, R.id.tvYXFQcontext2)).getText().toString());
		tapZone(activity, 0, R.id.relaLayoutYXFQ2);
		answer("Garage");
		// Finishing page 0 sends one message holding only the renamed zone.
		tapZone(activity, 0, R.id.linearYXFQfinish);
		assertEquals(1, SENT.size());
		assertEquals(PHONE + "|" + activity.getString(R.string.send_yxfq_name2) + "Garage", lastSms());

		tapZone(activity, 1, R.id.relaLayoutWXFQ9);
		answer("Window");
		tapZone(activity, 1, R.id.relaLayoutWXFQ9);
		// An empty second answer for the same zone keeps Window, as the sent message shows.
		answer("");
		tapZone(activity, 1, R.id.linearWXFQfinish);
		assertEquals(2, SENT.size());
		assertEquals(PHONE + "|" + activity.getString(R.string.send_wxfq_name9) + "Window", lastSms());

		activity = reopen(ModifyFangquActivity.class);
		assertEquals("Garage", ((TextView) zone(activity, 0, R.id.tvYXFQcontext2)).getText().toString());
		assertEquals("Window", ((TextView) zone(activity, 1, R.id.tvWXFQcontext9)).getText().toString());
		assertEquals(activity.getString(R.string.wxfq_name8), ((TextView) zone(activity, 1, R.id.tvWXFQcontext8)).getText().toString());
		// After reopen the edited names come from storage, untouched zones keep defaults, and
		// finishing with no change sends nothing, so SENT stays at 2.
		tapZone(activity, 1, R.id.linearWXFQfinish);
		assertEquals(2, SENT.size());
	}

	@Test
	public void aLongZoneNameGoesAsOneMultipartMessage() {
		open(ModifyFangquActivity.class);
		ModifyFangquActivity activity = reopen(ModifyFangquActivity.class);
		// Eighty copies of one character make a name long enough to need a two-part message, while
		// lastSms still sees the joined text.
		String name = new String(new char[80]).replace('\0', '\u95e8');
		tapZone(activity, 0, R.id.relaLayoutYXFQ1);
		answer(name);
		tapZone(activity, 0, R.id.linearYXFQfinish);
		assertEquals(PHONE + "|" + activity.getString(R.string.send_yxfq_name1) + name, lastSms());
		// The multipart send is read back from the shadow of the manager for subscription 1.
		SmsManager manager = activity.getSystemService(SmsManager.class).createForSubscriptionId(1);
		assertEquals(2, shadowOf(manager).getLastSentMultipartTextMessageParams().getParts().size());
	}

	@Test
	public void delaysAreSentStoredAndShownAgain() {
		BJYStimeActivity activity = open(BJYStimeActivity.class);
		// One step on the first bar and two on the second give 1 and 2; the message lists the
		// second bar's value first.
		step(activity, R.id.seekbarBJYC);
		step(activity, R.id.seekbarBFYC);
		step(activity, R.id.seekbarBFYC);
		assertEquals("1", text(activity, R.id.tvBJYCtime));
		assertEquals("2", text(activity, R.id.tvBFYCtime));
		click(activity, R.id.linearBYYCSure);
		assertEquals(PHONE + "|" + activity.getString(R.string.send_bfyc_time_top) + "\n2\n"
				+ activity.getString(R.string.send_bjyc_time_top) + "\n1", lastSms());
		// The second bar's value is stored per host, and refresh sends "12".
		assertEquals(2, new UserInfoDao(activity).getBfyctime(hostId));
		click(activity, R.id.linearBYYCRefresh);
		assertEquals(PHONE + "|12", lastSms());
		activity = reopen(BJYStimeActivity.class);
		assertEquals("1", text(activity, R.id.tvBJYCtime));
		assertEquals(2, ((SeekBar) activity.findViewById(R.id.seekbarBFYC)).getProgress());
	}

	@Test
	public void sirenTimeAndVolumeAreSentStoredAndShownAgain() {
		JHYLtimeActivity activity = open(JHYLtimeActivity.class);
		// The volume label follows the bar: no at 0, low after one step, high after three.
		assertEquals(activity.getString(R.string.bj_voice_no), text(activity, R.id.bj_voice));
		step(activity, R.id.seekbarBJTime);
		step(activity, R.id.seekbarBJvoice);
		assertEquals(activity.getString(R.string.bj_voice_low), text(activity, R.id.bj_voice));
		step(activity, R.id.seekbarBJvoice);
		step(activity, R.id.seekbarBJvoice);
		assertEquals(activity.getString(R.string.bj_voice_high), text(activity, R.id.bj_voice));
		click(activity, R.id.linearJHYLSure);
		// Volume comes first in the message, then the siren time of 1; refresh sends "10".
		assertEquals(PHONE + "|" + activity.getString(R.string.send_bj_voice_top) + "\n2\n"
				+ activity.getString(R.string.send_bj_time_top) + "\n1", lastSms());
		click(activity, R.id.linearJHYLRefresh);
		assertEquals(PHONE + "|10", lastSms());
		activity = reopen(JHYLtimeActivity.class);
		assertEquals("1", text(activity, R.id.tvBJtime));
		assertEquals(activity.getString(R.string.bj_voice_high), text(activity, R.id.bj_voice));
	}

	@Test
	public void armPasswordMustHaveFourCharacters() {
		PasswordBuCheFangActivity activity = open(PasswordBuCheFangActivity.class);
		// An empty field and a three-character one each get their own toast and send nothing; four
		// characters go on a line after the command text, and refresh sends "0039".
		click(activity, R.id.btnPasswordbcfSure);
		assertEquals(activity.getString(R.string.bjsz_4_hint), toast());
		type(activity, R.id.etBCFPass, "123");
		click(activity, R.id.btnPasswordbcfSure);
		assertEquals(activity.getString(R.string.toast_4_password), toast());
		assertTrue(SENT.isEmpty());
		type(activity, R.id.etBCFPass, "1234");
		click(activity, R.id.btnPasswordbcfSure);
		assertEquals(PHONE + "|" + activity.getString(R.string.send_bjsz_4) + "\n1234", lastSms());
		click(activity, R.id.btnPasswordbcfRefresh);
		assertEquals(PHONE + "|0039", lastSms());
		activity = reopen(PasswordBuCheFangActivity.class);
		assertEquals("1234", text(activity, R.id.etBCFPass));
	}

	private static void pickTime(Activity activity, int id, int hour, int minute) {
		// Clicks the time field to open the picker, sets the time and confirms with the positive
		// button.
		click(activity, id);
		TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateTime(hour, minute);
		press(dialog, TimePickerDialog.BUTTON_POSITIVE);
	}

	@Test
	public void timedArmingSendsBothPeriodsAndKeepsThem() {
		AutoBuCheFangSettingActivity activity = open(AutoBuCheFangSettingActivity.class);
		pickTime(activity, R.id.tvSaveStartTime1, 7, 30);
		pickTime(activity, R.id.tvSaveEndTime1, 8, 45);
		pickTime(activity, R.id.tvSaveStartTime2, 19, 5);
		pickTime(activity, R.id.tvSaveEndTime2, 23, 10);
		// Times show as two-digit hours and minutes, so 19:05 keeps its leading zero.
		assertEquals("07:30 08:45 19:05 23:10", text(activity, R.id.tvSaveStartTime1) + " " + text(activity, R.id.tvSaveEndTime1)
				+ " " + text(activity, R.id.tvSaveStartTime2) + " " + text(activity, R.id.tvSaveEndTime2));
		GridView first = (GridView) activity.findViewById(R.id.gridView1);
		// Positions 0, 2 and 4 are picked, then 4 again clears it, leaving days 1 and 3; the
		// second grid selects position 6.
		first.performItemClick(null, 0, 0);
		first.performItemClick(null, 2, 2);
		first.performItemClick(null, 4, 4);
		first.performItemClick(null, 4, 4);
		((GridView) activity.findViewById(R.id.gridView2)).performItemClick(null, 6, 6);
		// Only the first period's switch is turned on; the second stays on guo.
		click(activity, R.id.ivAutoOpenAndClose1);
		assertEquals(R.drawable.guo_click, background(activity, R.id.ivAutoOpenAndClose1));
		click(activity, R.id.linearAutoBCFsure);
		String week = activity.getString(R.string.auto_send_zhouqi);
		// One message carries both periods, each as a time range, the week label and its selected
		// days: 1 and 3 for the first, 7 for the second.
		assertEquals(PHONE + "|" + activity.getString(R.string.auto_send_one_first_after) + "\n10\n"
				+ activity.getString(R.string.auto_send_two) + "\n07:30-08:45\n" + week + "\n"
				+ activity.getString(R.string.num_one) + activity.getString(R.string.num_three) + "\n"
				+ activity.getString(R.string.auto_send_six) + "\n19:05-23:10\n" + week + "\n"
				+ activity.getString(R.string.num_seven), lastSms());
		click(activity, R.id.btnAutobcfRefrash);
		assertEquals(PHONE + "|13", lastSms());

		activity = reopen(AutoBuCheFangSettingActivity.class);
		assertEquals("07:30 08:45 19:05 23:10", text(activity, R.id.tvSaveStartTime1) + " " + text(activity, R.id.tvSaveEndTime1)
				+ " " + text(activity, R.id.tvSaveStartTime2) + " " + text(activity, R.id.tvSaveEndTime2));
		StringBuilder days = new StringBuilder();
		// Selected items are joined by value, so "13" means only positions 0 and 2 came back
		// selected.
		for (Object day : activity.firstItems) {
			days.append(((SelectableItem) day).isSelected() ? ((SelectableItem) day).getValue() : "");
		}
		assertEquals("13", days.toString());
		assertTrue(((SelectableItem) activity.secondItems.get(6)).isSelected());
		assertEquals(R.drawable.guo_click, background(activity, R.id.ivAutoOpenAndClose1));
		assertEquals(R.drawable.guo, background(activity, R.id.ivAutoOpenAndClose2));
	}

	@Test
	public void smsNoticeAndLdksSwitchesAreSentAndKept() {
		DxtzActivity dxtz = open(DxtzActivity.class);
		assertEquals(R.drawable.btn_close, background(dxtz, R.id.ivDxtzOpen));
		// One click turns the notice switch on; confirming sends 1 and refresh sends "14".
		click(dxtz, R.id.ivDxtzOpen);
		assertEquals(R.drawable.btn_open, background(dxtz, R.id.ivDxtzOpen));
		click(dxtz, R.id.linearDxtzsure);
		assertEquals(PHONE + "|" + dxtz.getString(R.string.dxtz_send_top) + "\n1", lastSms());
		click(dxtz, R.id.linearDxtzRefresh);
		assertEquals(PHONE + "|14", lastSms());
		dxtz = reopen(DxtzActivity.class);
		assertEquals(R.drawable.btn_open, background(dxtz, R.id.ivDxtzOpen));

		LdksActivity ldks = open(LdksActivity.class);
		// Three clicks, an odd number, leave the switch on.
		click(ldks, R.id.ivLdksOpen);
		click(ldks, R.id.ivLdksOpen);
		click(ldks, R.id.ivLdksOpen);
		click(ldks, R.id.linearLdkssure);
		assertEquals(PHONE + "|" + ldks.getString(R.string.ldks_send_top) + "\n1", lastSms());
		click(ldks, R.id.linearLdksRefresh);
		assertEquals(PHONE + "|11", lastSms());
		ldks = reopen(LdksActivity.class);
		assertEquals(R.drawable.btn_open, background(ldks, R.id.ivLdksOpen));
	}

	@Test
	public void onePhoneMustHaveElevenDigits() {
		OnePhoneSettingActivity activity = open(OnePhoneSettingActivity.class);
		// Empty input and a seven-digit number each toast and send nothing; an eleven-digit number
		// is sent in slot 1.
		click(activity, R.id.linearOnePhoneSettingSure);
		assertEquals(activity.getString(R.string.zjsz_2_hint), toast());
		type(activity, R.id.etOneTelSetting, "1391234");
		click(activity, R.id.linearOnePhoneSettingSure);
		assertEquals(activity.getString(R.string.save_phone_hint), toast());
		assertTrue(SENT.isEmpty());
		type(activity, R.id.etOneTelSetting, "13912345678");
		click(activity, R.id.linearOnePhoneSettingSure);
		assertEquals(PHONE + "|ATEL:\n1:13912345678", lastSms());
		activity = reopen(OnePhoneSettingActivity.class);
		assertEquals("13912345678", text(activity, R.id.etOneTelSetting));
	}

	@Test
	public void savedPhonesSendTheTelAndSmsListsAndAreKept() {
		SavePhoneActivity activity = open(SavePhoneActivity.class);
		click(activity, R.id.tvSave1);
		answer("13911112222");
		click(activity, R.id.tvSave2);
		answer("13922223333");
		// Tel is ticked for row 1 and SMS for row 2; row 2's tel is clicked twice, so it ends
		// unticked.
		click(activity, R.id.ivSaveTel1);
		click(activity, R.id.ivSaveSms2);
		click(activity, R.id.ivSaveTel2);
		click(activity, R.id.ivSaveTel2);
		assertEquals(R.drawable.ccdh_bh_click, background(activity, R.id.ivSaveTel1));
		assertEquals(R.drawable.ccdh_bh, background(activity, R.id.ivSaveTel2));
		click(activity, R.id.linearSendSavePhone);
		// Confirming sends a TEL list and an SMS list, each with five numbered slots filled only
		// where that row's box is ticked; element 1 of a SENT record holds the text.
		assertEquals(2, SENT.size());
		assertEquals("TEL:\n1:13911112222\n2:\n3:\n4:\n5:\n", SENT.get(0)[1]);
		assertEquals(PHONE + "|SMS:\n1:\n2:13922223333\n3:\n4:\n5:\n", lastSms());

		click(activity, R.id.btnSavePhoneRefrash);
		// The refresh dialog sends "5" for positive and "6" for negative.
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(PHONE + "|5", lastSms());
		click(activity, R.id.btnSavePhoneRefrash);
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(PHONE + "|6", lastSms());

		activity = reopen(SavePhoneActivity.class);
		assertEquals("13911112222", text(activity, R.id.tvSave1));
		assertEquals("13922223333", text(activity, R.id.tvSave2));
		assertEquals(R.drawable.ccdh_bh_click, background(activity, R.id.ivSaveTel1));
		assertEquals(R.drawable.ccdh_dx_click, background(activity, R.id.ivSaveSms2));
		assertEquals(R.drawable.ccdh_dx, background(activity, R.id.ivSaveSms1));
		// Index 1 is the second row: its SMS box is ticked and its tel box is not.
		assertTrue(activity.smsChecked[1]);
		assertFalse(activity.telChecked[1]);
	}

	@Test
	public void aboutClosesWithItsBackButton() {
		AboutActivity activity = open(AboutActivity.class);
		// The back image finishes the screen.
		click(activity, R.id.ivAboutBack);
		assertTrue(activity.isFinishing());
	}
}
