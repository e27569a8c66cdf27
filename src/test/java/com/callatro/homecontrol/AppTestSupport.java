/*
 * Static helpers the Robolectric tests share. pickHost seeds the database and the preferences,
 * RecordingSmsManager fills SENT as the app sends, and lastSms reads it back. click, press and
 * answer trigger the UI and then idle the main looper, so posted work finishes before any
 * assertion. next turns the last started intent into a running activity.
 */
package com.callatro.homecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers the tests share: a host in elink.db, the pattern drawn by touch, the SMS sent and the
 * screens a click opens.
 */
final class AppTestSupport {

	/**
	 * Eleven digits; pickHost stores it as hostphonenum, so SMS checks expect it as the recipient.
	 */
	static final String PHONE = "13812345678";

	/** Every SMS sent during a test, as {number, text}; a multipart one joined. */
	static final List<String[]> SENT = new ArrayList<String[]>();

	private AppTestSupport() {
	}

	/** Robolectric's SmsManager, keeping every message instead of only the last. */
	@Implements(SmsManager.class)
	public static class RecordingSmsManager extends ShadowSmsManager {
		@Implementation
		@Override
		protected void sendTextMessage(String destinationAddress, String scAddress, String text,
				PendingIntent sentIntent, PendingIntent deliveryIntent) {
			// Calling super keeps ShadowSmsManager's own record of the last message working.
			super.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
			SENT.add(new String[] { destinationAddress, text });
		}

		@Implementation
		@Override
		protected void sendMultipartTextMessage(String destinationAddress, String scAddress,
				ArrayList<String> parts, ArrayList<PendingIntent> sentIntents,
				ArrayList<PendingIntent> deliveryIntents) {
			super.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
			// Parts are joined with no separator, so each send adds one entry, not one per part.
			SENT.add(new String[] { destinationAddress, String.join("", parts) });
		}
	}

	static Prefs prefs() {
		// A fresh wrapper on each call, but all of them read the same stored preferences.
		return Prefs.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Stores a host and returns its id. */
	static String addHost(String name, String phone) {
		// Goes through the app's own DAO, so the row is stored exactly as a registered host would
		// be.
		UserInfoDao dao = new UserInfoDao(RuntimeEnvironment.getApplication());
		Account account = new Account();
		account.setUserName(name);
		account.setUserPhone(phone);
		dao.insertUser(account);
		ArrayList users = dao.listUsers();
		// Relies on listUsers returning the newest row last to find the id just assigned.
		return ((Account) users.get(users.size() - 1)).getUserId();
	}

	/** Stores a host, picks it as the host list does, with the pattern lock skipped. */
	static String pickHost() {
		// SENT is static, so it is emptied here before the test sends anything.
		SENT.clear();
		// a phone with a SIM for SMS
		ShadowSmsManager.setDefaultSmsSubscriptionId(1);
		String id = addHost("Villa", PHONE);
		Prefs prefs = prefs();
		prefs.put("hostid", id);
		prefs.put("hostname", "Villa");
		prefs.put("hostphonenum", PHONE);
		// Skipping the lock keeps Prefs.isLocked false, whatever pattern is stored.
		prefs.put("locusmiss", true);
		return id;
	}

	static String lastSms() {
		// Throws if nothing was sent; e.g. PHONE with text abc gives PHONE followed by "|abc".
		String[] last = SENT.get(SENT.size() - 1);
		return last[0] + "|" + last[1];
	}

	static void idle() {
		// Runs every task queued on the main looper now, without moving the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The activity the last click asked for, started as Android would start it. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// Takes the intent off the started-activity queue, so a second call sees the one after it.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// When no activity was started, the error reads "but got null".
		if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
		}
		// setup runs create, start and resume with this same intent, so its extras reach the new
		// activity.
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return activity;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static AlertDialog dialog() {
		// The cast fails if the latest dialog is not an AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void press(Dialog dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		idle();
	}

	/** A view of a pager's page, as FragmentPagerAdapter tags the page's fragment. */
	static View page(FragmentActivity activity, int pager, int page, int id) {
		// The tag is FragmentPagerAdapter's, built from the pager id and page index; a page never
		// created gives null here and getView throws.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + page).getView()
				.findViewById(id);
	}

	/** Types into the text dialog the last tap opened and confirms it. */
	static void answer(String text) {
		// The dialog's custom view must itself be the EditText, or the cast below fails.
		AlertDialog dialog = dialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	/** Draws a pattern such as "0125" on a LocusPassWordView with touch events. */
	static void draw(View view, String pattern) {
		// One timestamp serves every event, since the view reads only action and position.
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < pattern.length(); i++) {
			// Only digits 0 to 8 name points; an empty pattern sends no events.
			int point = pattern.charAt(i) - '0';
			// Same center formula as LocusPassWordView, e.g. point 5 on 300 by 300 lands at (250,
			// 150); the view must be laid out, or every event lands at (0, 0).
			float x = (point % 3 + 0.5f) * view.getWidth() / 3f;
			float y = (point / 3 + 0.5f) * view.getHeight() / 3f;
			// The first digit is a DOWN, which clears any earlier pattern; the rest are MOVEs.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
			if (i == pattern.length() - 1) {
				// UP at the last point makes the view hand the string to its listener.
				view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
		idle();
	}
}
