/*
 * Drives the main screen in Robolectric and checks what each tap does: which SMS goes to the host,
 * which drawable or page shows, what is stored and which screen starts. Every test picks a host in
 * setup, then opens a fresh MainActivity through open, which idles so work posted during startup
 * has run before the first tap. Taps go through page and tap, which find views inside one of the
 * view pager's three pages. Outgoing messages are caught by the recording SMS shadow and ended
 * calls by HangUpTelecomManager, both installed through the class's Config.
 */
package com.callatro.homecontrol;

import static com.callatro.homecontrol.AppTestSupport.PHONE;
import static com.callatro.homecontrol.AppTestSupport.SENT;
import static com.callatro.homecontrol.AppTestSupport.dialog;
import static com.callatro.homecontrol.AppTestSupport.idle;
import static com.callatro.homecontrol.AppTestSupport.lastSms;
import static com.callatro.homecontrol.AppTestSupport.pickHost;
import static com.callatro.homecontrol.AppTestSupport.press;
import static com.callatro.homecontrol.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.database.SwitchEditDao;
import com.callatro.fz.database.UserInfoDao;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelecomManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { AppTestSupport.RecordingSmsManager.class, MainScreenTest.HangUpTelecomManager.class })
public class MainScreenTest {

	/** Robolectric's TelecomManager, which also keeps that the call was ended. */
	@Implements(TelecomManager.class)
	public static class HangUpTelecomManager extends ShadowTelecomManager {
		/**
		 * Set by endCall and polled by the call test; volatile so the polling loop sees a write
		 * made on any thread, and static so the test can read it without reaching the shadow
		 * instance.
		 */
		static volatile boolean ended;

		@Implementation
		@Override
		public boolean endCall() {
			// Records the hang-up instead of ending a real call, and reports success.
			ended = true;
			return true;
		}
	}

	private String hostId;

	@Before
	public void pick() {
		// hostId keys the stored settings that the tests read back through the DAOs.
		hostId = pickHost();
	}

	private static MainActivity open() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	/** A view of page 0, 1 or 2 (Fragment_A, _B, _C). */
	private static View page(MainActivity activity, int page, int id) {
		return AppTestSupport.page(activity, R.id.mainviewPager, page, id);
	}

	private static void tap(MainActivity activity, int page, int id) {
		// Idles after the click, so handlers and dialogs the click triggers are in place when the
		// test checks them.
		page(activity, page, id).performClick();
		idle();
	}

	private static int image(MainActivity activity, int id) {
		// Returns the drawable resource id the page-1 image was created from, so tests compare
		// highlight states by resource rather than by bitmap.
		return shadowOf(((ImageView) page(activity, 1, id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tabsPagesRefreshAndBackStayTogether() {
		MainActivity activity = open();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.mainviewPager);
		// Pager and tab host both open on the middle page, index 1; the three selector buttons
		// move the pager to 0, 2 and back to 1, and a direct pager change must move the tab too.
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, activity.tabHost.getCurrentTab());
		activity.findViewById(R.id.linearSelectLeft).performClick();
		assertEquals(0, pager.getCurrentItem());
		activity.findViewById(R.id.linearSelectRight).performClick();
		assertEquals(2, pager.getCurrentItem());
		activity.findViewById(R.id.linearSelectMid).performClick();
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(2);
		assertEquals(2, activity.tabHost.getCurrentTab());
		// The refresh bar hides on page 2 and returns on page 1; refreshing sends "00" to the host
		// phone, and back finishes the activity.
		assertEquals(View.GONE, activity.refreshLayout.getVisibility());
		pager.setCurrentItem(1);
		assertEquals(View.VISIBLE, activity.refreshLayout.getVisibility());
		activity.findViewById(R.id.linearHomeRefresh).performClick();
		assertEquals(PHONE + "|00", lastSms());
		activity.findViewById(R.id.linearHomeBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void armDisarmAndHomeArmSendAndAreHighlightedAgainNextTime() {
		MainActivity activity = open();
		// Arming (iv1) sends "1", lights its own icon and stores 1 as the last main action;
		// disarming (iv3) then resets iv1 to its plain drawable and stores 3, so only one icon is
		// lit at a time.
		tap(activity, 1, R.id.iv1);
		assertEquals(PHONE + "|1", lastSms());
		assertEquals(activity.getString(R.string.toast_send_success), toast());
		assertEquals(R.drawable.home_bf_action, image(activity, R.id.iv1));
		assertEquals(1, new UserInfoDao(activity).getMainLast(hostId));

		tap(activity, 1, R.id.iv3);
		assertEquals(PHONE + "|0", lastSms());
		assertEquals(R.drawable.btn_main1, image(activity, R.id.iv1));
		assertEquals(R.drawable.home_cf_action, image(activity, R.id.iv3));
		assertEquals(3, new UserInfoDao(activity).getMainLast(hostId));

		tap(activity, 1, R.id.iv5);
		assertEquals(PHONE + "|2", lastSms());
		assertEquals(R.drawable.btn_main3, image(activity, R.id.iv3));
		assertEquals(R.drawable.home_zjbf_action, image(activity, R.id.iv5));
		// Home arming also turns its label blue.
		TextView label = (TextView) page(activity, 1, R.id.tv5);
		assertEquals(activity.getResources().getColor(R.color.blue), label.getCurrentTextColor());

		// A second, fresh activity restores the highlight from the stored last action: iv5 lit,
		// iv1 plain.
		MainActivity again = open();
		assertEquals(R.drawable.home_zjbf_action, image(again, R.id.iv5));
		assertEquals(R.drawable.btn_main1, image(again, R.id.iv1));
	}

	@Test
	public void sirenDialogSendsOnOrOff() {
		MainActivity activity = open();
		tap(activity, 1, R.id.iv4);
		// The siren dialog sends "3" for its positive button and "4" for its negative one.
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(PHONE + "|3", lastSms());
		tap(activity, 1, R.id.iv4);
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(PHONE + "|4", lastSms());
	}

	@Test
	public void callingTheHostHangsUpTenSecondsLater() throws Exception {
		MainActivity activity = open();
		tap(activity, 1, R.id.iv6);
		Intent call = shadowOf(activity).getNextStartedActivity();
		// Action and data are joined into one string so a mismatch shows both.
		assertEquals(Intent.ACTION_CALL + " tel:" + PHONE, call.getAction() + " " + call.getData());

		// Reset after the iv6 call, so only a hang-up following the iv2 tap counts.
		HangUpTelecomManager.ended = false;
		tap(activity, 1, R.id.iv2);
		call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL + " tel:" + PHONE, call.getAction() + " " + call.getData());
		// Real sleeps, not idle: at 8 seconds the call must still be up, and the loop then polls
		// every 100 ms for at most 60 rounds, so the hang-up must land between 8 and about 14
		// seconds after the tap.
		Thread.sleep(8000);
		assertFalse(HangUpTelecomManager.ended);
		for (int i = 0; i < 60 && !HangUpTelecomManager.ended; i++) {
			Thread.sleep(100);
		}
		assertTrue(HangUpTelecomManager.ended);
	}

	@Test
	public void firstUseStoresSwitchesAndModesOnce() {
		// Opening twice checks the first-use data is written once: 26 switch rows, and 3 mode
		// groups of 26 settings each.
		open();
		Activity activity = open();
		assertEquals(26, new SwitchEditDao(activity).querySwitchEdits(hostId).size());
		HomeSettingDao modes = new HomeSettingDao(activity);
		assertEquals(3, modes.getSwitchFathers(hostId).size());
		for (Object father : modes.getSwitchFathers(hostId)) {
			assertEquals(26, modes.getModelSettings(hostId, (String) father).size());
		}
	}

	@Test
	public void hostLanguageDialogSendsTheCountryCode() {
		MainActivity activity = open();
		// Row 6 on page 2 opens a dialog whose buttons send "0086" and "0001".
		tap(activity, 2, R.id.relaLayout6);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(PHONE + "|0086", lastSms());
		tap(activity, 2, R.id.relaLayout6);
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(PHONE + "|0001", lastSms());
	}

	@Test
	public void settingRowsOpenTheirScreens() {
		MainActivity activity = open();
		// Each row is page index, view id and the screen class expected to start; pages 0 and 2
		// hold the setting rows, and iv7 sits on the middle page.
		Object[][] rows = { { 0, R.id.relaLayout1, ModifyFangquActivity.class }, { 0, R.id.relaLayout2, BJYStimeActivity.class },
				{ 0, R.id.relaLayout3, JHYLtimeActivity.class }, { 0, R.id.relaLayout4, PasswordBuCheFangActivity.class },
				{ 0, R.id.relaLayout5, AutoBuCheFangSettingActivity.class }, { 0, R.id.relaLayout6, DxtzActivity.class },
				{ 2, R.id.relaLayout7, OnePhoneSettingActivity.class }, { 2, R.id.relaLayout8, SavePhoneActivity.class },
				{ 2, R.id.relaLayout9, AboutActivity.class }, { 2, R.id.relaLayout10, AutoHomeSettingActivity.class },
				{ 2, R.id.relaLayout11, LdksActivity.class }, { 2, R.id.relaLayout15, Locus_setting_Activity.class },
				{ 1, R.id.iv7, AutoHomeActivity.class } };
		for (Object[] row : rows) {
			tap(activity, (Integer) row[0], (Integer) row[1]);
			AppTestSupport.next(activity, (Class<? extends Activity>) row[2]);
		}
		// Opening these screens sends nothing to the host.
		assertTrue(SENT.isEmpty());
	}

	/** An SMS-DELIVER PDU with a 7-bit text. */
	private static byte[] pdu(String from, String text) {
		// Sender digits are packed two per byte with the later digit in the high nibble and 0xF
		// filling an odd count, e.g. "123" gives 0x21 then 0xF3.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0);
		out.write(0x04);
		// The address length is the number of digits, not of bytes.
		out.write(from.length());
		out.write(0x81);
		for (int i = 0; i < from.length(); i += 2) {
			int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
			out.write(high << 4 | (from.charAt(i) - '0'));
		}
		out.write(0);
		out.write(0);
		out.write(new byte[] { 0x52, 0x21, 0x51, 0, 0, 0, 0 }, 0, 7);
		// The length byte counts characters; the packed body is shorter.
		out.write(text.length());
		int bits = 0, acc = 0;
		for (int i = 0; i < text.length(); i++) {
			// Packs 7-bit characters low bits first, carrying leftovers in acc: for "AB", 0x41
			// fills acc, 0x42 shifted by 7 makes 0x2141, byte 0x41 is written and 0x21 carries
			// over with 6 bits.
			acc |= (text.charAt(i) & 0x7F) << bits;
			bits += 7;
			while (bits >= 8) {
				out.write(acc & 0xFF);
				acc >>= 8;
				bits -= 8;
			}
		}
		// Flushes the last partial byte, here 0x21 for "AB".
		if (bits > 0) {
			out.write(acc & 0xFF);
		}
		return out.toByteArray();
	}

	private static void receive(String from, String text) {
		Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
		intent.putExtra("pdus", new Object[] { pdu(from, text) });
		// Broadcast like an incoming SMS, then idle so registered receivers have run.
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		idle();
	}

	@Test
	public void smsFromTheHostIsLogged() {
		open();
		// A message from another number must leave no trace in the receiver's log, while the
		// host's message logs its sender and its text on a line of its own.
		receive("13900001111", "Stranger");
		receive(PHONE, "Armed OK");
		StringBuilder logged = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MessageReceiver")) {
			logged.append(item.msg).append('\n');
		}
		assertTrue(logged.toString(), logged.indexOf("sender is " + PHONE) >= 0);
		assertTrue(logged.toString(), logged.indexOf("\nArmed OK\n") >= 0);
		assertFalse(logged.toString(), logged.indexOf("Stranger") >= 0);
	}
}
