/*
 * Drives the host list screen through adding, validating, editing, deleting and picking hosts, and
 * through the back-key sequence. Each test checks both what the UI shows and what UserInfoDao
 * reads from the database. The lock is skipped before every test so the activity opens straight
 * away.
 */
package com.callatro.homecontrol;

import static com.callatro.homecontrol.AppTestSupport.addHost;
import static com.callatro.homecontrol.AppTestSupport.click;
import static com.callatro.homecontrol.AppTestSupport.dialog;
import static com.callatro.homecontrol.AppTestSupport.next;
import static com.callatro.homecontrol.AppTestSupport.prefs;
import static com.callatro.homecontrol.AppTestSupport.press;
import static com.callatro.homecontrol.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HostAccountTest {

	/**
	 * Kept so returnTo can drive the same activity through its lifecycle.
	 */
	private ActivityController<HostAccountActivity> controller;

	@Before
	public void skipLock() {
		// Set before each test, so Prefs.isLocked stays false.
		prefs().put("locusmiss", true);
	}

	private HostAccountActivity open() {
		// setup creates, starts and resumes the activity.
		controller = Robolectric.buildActivity(HostAccountActivity.class).setup();
		return controller.get();
	}

	/** Back from another screen, as onRestart reloads the list. */
	private void returnTo() {
		// The order matches leaving and coming back, so onRestart runs before onStart.
		controller.pause().stop().restart().start().resume();
		AppTestSupport.idle();
	}

	private static ArrayList users(HostAccountActivity activity) {
		// Reads straight from the database, apart from the list adapter.
		return new UserInfoDao(activity).listUsers();
	}

	private static String row(HostAccountActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.lvHost);
		// Builds the row with no recycled view, reading exactly what the adapter would show.
		View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.tvHostName)).getText().toString();
	}

	private static void register(RegisterActivity register, String name, String phone) {
		register.hostEdit.setText(name);
		register.hostPhoneEdit.setText(phone);
		// The text is set first, so the button's handler sees the new values.
		click(register, R.id.btnCreateUser);
	}

	@Test
	public void addedHostIsStoredAndListed() {
		HostAccountActivity activity = open();
		click(activity, R.id.linearRegister);
		RegisterActivity register = next(activity, RegisterActivity.class);
		register(register, "Villa", "13812345678");
		// A successful save closes the form.
		assertTrue(register.isFinishing());
		returnTo();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lvHost).getVisibility());
		assertEquals("Villa", row(activity, 0));
		assertEquals("13812345678", ((Account) users(activity).get(0)).getUserPhone());
	}

	@Test
	public void registerRefusesBadEntries() {
		HostAccountActivity activity = open();
		click(activity, R.id.linearRegister);
		RegisterActivity register = next(activity, RegisterActivity.class);
		// A masked phone, as edit mode shows it, is refused.
		register(register, "Villa", "13**2345678");
		assertEquals(register.getString(R.string.phone_without_xin), toast());
		// With an empty name and a four-digit phone the length message appears, so the phone
		// length is checked before the name.
		register(register, "", "1381");
		assertEquals(register.getString(R.string.phone_limit), toast());
		// A valid phone with no name gives the third message.
		register(register, "", "13812345678");
		assertEquals(register.getString(R.string.name_phone_error), toast());
		assertFalse(register.isFinishing());
		// No refused entry reached the database.
		assertEquals(0, users(activity).size());
	}

	@Test
	public void editModeFillsTheFormWithTheMaskedPhone() {
		addHost("Villa", "13812345678");
		HostAccountActivity activity = open();
		// Edit mode comes first, so the item click opens the form instead of picking the host.
		click(activity, R.id.linearHostEdit);
		((ListView) activity.findViewById(R.id.lvHost)).performItemClick(null, 0, 0);
		RegisterActivity register = next(activity, RegisterActivity.class);
		assertEquals("Villa", register.hostEdit.getText().toString());
		// The digits at index 2 and 3 are replaced by asterisks, so the stored number is not shown
		// in full.
		assertEquals("13**2345678", register.hostPhoneEdit.getText().toString());
		register(register, "Home", "13811112222");
		Account account = (Account) users(activity).get(0);
		assertEquals("Home:13811112222", account.getUserName() + ":" + account.getUserPhone());
		// Still one row: the edit updated the record rather than adding a new one.
		assertEquals(1, users(activity).size());
	}

	@Test
	public void deleteModeAsksThenDeletes() {
		addHost("Villa", "13812345678");
		addHost("Shop", "13900001111");
		HostAccountActivity activity = open();
		click(activity, R.id.linearHostDelete);
		ListView list = (ListView) activity.findViewById(R.id.lvHost);
		// Position 0, id 0 and no view are enough for the list's item click listener.
		list.performItemClick(null, 0, 0);
		AlertDialog dialog = dialog();
		assertEquals(activity.getString(R.string.delete_content1) + "Villa" + activity.getString(R.string.delete_content2),
				shadowOf(dialog).getMessage().toString());
		// Cancelling keeps both rows.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, users(activity).size());
		// Delete mode stays on after cancelling, so a second click asks again.
		list.performItemClick(null, 0, 0);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, users(activity).size());
		// The adapter's count drops too, so the list reloads after a delete.
		assertEquals(1, list.getAdapter().getCount());
		// The remaining host moves up to position 0.
		assertEquals("Shop", row(activity, 0));
	}

	@Test
	public void pickedHostIsStoredAndOpensTheMainScreen() {
		String id = addHost("Villa", "13812345678");
		HostAccountActivity activity = open();
		((ListView) activity.findViewById(R.id.lvHost)).performItemClick(null, 0, 0);
		// Picking stores id, name and phone before MainActivity starts.
		assertEquals(id + "|Villa|13812345678",
				prefs().getString("hostid") + "|" + prefs().getString("hostname") + "|" + prefs().getString("hostphonenum"));
		MainActivity main = next(activity, MainActivity.class);
		// The new screen shows the picked host's name.
		assertEquals("Villa", ((TextView) main.findViewById(R.id.tvMyName)).getText().toString());
	}

	@Test
	public void backLeavesAModeFirstThenAsksBeforeClosing() {
		addHost("Villa", "13812345678");
		HostAccountActivity activity = open();
		click(activity, R.id.linearHostEdit);
		// In a mode, back only leaves it, resetting both the activity and the adapter to 0.
		activity.onBackPressed();
		assertEquals(0, activity.selectionMode);
		assertEquals(0, activity.adapter.getMode());
		click(activity, R.id.linearHostDelete);
		activity.onBackPressed();
		assertEquals(0, activity.selectionMode);
		// In mode 0, back asks first instead of finishing.
		activity.onBackPressed();
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		// The negative button keeps the screen open.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
