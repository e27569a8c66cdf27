/*
 * Checks the pattern lock: drawing and confirming a new pattern in LocusActivity, checking it in
 * LocusCheckAgainActivity, switching it from Locus_setting_Activity, and relocking the host list
 * after idle time. Screens are built with an intent extra that chooses their mode, patterns are
 * drawn as strings of point indices, and results are read back through prefs, mainly the
 * locuspassword, locusmiss and locustime keys. The screen a step should start is checked through
 * next, which is given its class.
 */
package com.callatro.homecontrol;

import static com.callatro.homecontrol.AppTestSupport.addHost;
import static com.callatro.homecontrol.AppTestSupport.click;
import static com.callatro.homecontrol.AppTestSupport.draw;
import static com.callatro.homecontrol.AppTestSupport.next;
import static com.callatro.homecontrol.AppTestSupport.prefs;
import static com.callatro.homecontrol.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {

	private static LocusActivity setup(int state) {
		Intent intent = new Intent().putExtra("locus_setting_state", state);
		return Robolectric.buildActivity(LocusActivity.class, intent).setup().get();
	}

	private static LocusCheckAgainActivity check(int state) {
		Intent intent = new Intent().putExtra("locus_state", state);
		return Robolectric.buildActivity(LocusCheckAgainActivity.class, intent).setup().get();
	}

	@Test
	public void patternDrawnTwiceIsStoredAndOpensTheHostList() {
		LocusActivity activity = setup(0);
		// One drawing only records a first pattern; nothing is stored until the same pattern is
		// drawn again.
		draw(activity.passwordView, "0125");
		assertEquals("", prefs().getString("locuspassword"));
		draw(activity.passwordView, "0125");
		assertEquals("0125", prefs().getString("locuspassword"));
		assertEquals(activity.getString(R.string.locus_setting_success), toast());
		next(activity, HostAccountActivity.class);
	}

	@Test
	public void differentSecondDrawingKeepsTheFirstAndResetStartsOver() {
		LocusActivity activity = setup(0);
		draw(activity.passwordView, "0125");
		// A mismatch toasts and stores nothing, but the first drawing stays as the one to match,
		// so drawing 0125 again completes setup.
		draw(activity.passwordView, "0367");
		assertEquals(activity.getString(R.string.locus_no_thesame), toast());
		assertEquals("", prefs().getString("locuspassword"));
		draw(activity.passwordView, "0125");
		assertEquals("0125", prefs().getString("locuspassword"));

		activity = setup(0);
		draw(activity.passwordView, "048");
		// Reset discards the pending first drawing, so 246 twice is accepted even though 048 was
		// drawn first.
		click(activity, R.id.btnLocusReset);
		draw(activity.passwordView, "246");
		draw(activity.passwordView, "246");
		assertEquals("246", prefs().getString("locuspassword"));
	}

	@Test
	public void aDragLinksEachPointOnce() {
		LocusActivity activity = setup(0);
		// Revisiting points in one drag adds nothing: 01210 counts as 012, which is why the second
		// drawing 012 matches.
		draw(activity.passwordView, "01210");
		draw(activity.passwordView, "012");
		assertEquals("012", prefs().getString("locuspassword"));
	}

	@Test
	public void skipTurnsTheLockOffAndOpensTheHostList() {
		LocusActivity activity = setup(0);
		// Skipping stores locusmiss as true and moves on to the host list, finishing this screen.
		click(activity, R.id.btnLocusSave);
		assertTrue(prefs().getBoolean("locusmiss"));
		next(activity, HostAccountActivity.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rightPatternAtStartOpensTheHostList() {
		prefs().put("locuspassword", "0125");
		LocusCheckAgainActivity activity = check(1);
		draw(activity.passwordView, "0125");
		next(activity, HostAccountActivity.class);
	}

	@Test
	public void wrongPatternsCountDownThenAskForANewPattern() {
		prefs().put("locuspassword", "0125");
		LocusCheckAgainActivity activity = check(1);
		TextView title = activity.titleText;
		// Three tries in all: the first miss shows the 2 tries left in red, the second starts
		// nothing, and the third opens setup in state 2.
		draw(activity.passwordView, "036");
		assertEquals(activity.getString(R.string.locus_check_fail1) + 2 + activity.getString(R.string.locus_check_fail2), title.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.red), title.getCurrentTextColor());
		draw(activity.passwordView, "036");
		assertNull(shadowOf(activity).getNextStartedActivity());
		draw(activity.passwordView, "036");
		LocusActivity setup = next(activity, LocusActivity.class);
		assertEquals(2, setup.setupState);
	}

	@Test
	public void forgottenPatternAsksEveryAccountAgain() {
		// With two accounts, completing the new pattern starts one register screen per account;
		// the first account's screen gets clearFlag 100, the other 0, and each shows its stored
		// name.
		String first = addHost("Villa", "13812345678");
		String second = addHost("Shop", "13900001111");
		LocusActivity activity = setup(2);
		draw(activity.passwordView, "0125");
		draw(activity.passwordView, "0125");
		// Robolectric hands back the started screens last first.
		LocusRegisterActivity two = next(activity, LocusRegisterActivity.class);
		LocusRegisterActivity one = next(activity, LocusRegisterActivity.class);
		assertEquals(100, one.clearFlag);
		assertEquals(0, two.clearFlag);
		assertEquals("Shop", two.hostNameEdit.getText().toString());

		// A short phone toasts phone_limit even with a name set, an empty name with a full phone
		// toasts name_phone_error, and only a valid pair finishes the screen.
		two.hostNameEdit.setText("Shop");
		two.hostPhoneEdit.setText("1390");
		click(two, R.id.btnCreateUser);
		assertEquals(two.getString(R.string.phone_limit), toast());
		two.hostNameEdit.setText("");
		two.hostPhoneEdit.setText("13900002222");
		click(two, R.id.btnCreateUser);
		assertEquals(two.getString(R.string.name_phone_error), toast());
		two.hostNameEdit.setText("Store");
		click(two, R.id.btnCreateUser);
		assertTrue(two.isFinishing());

		// The screen with clearFlag 100 returns to the host list with FLAG_ACTIVITY_CLEAR_TOP
		// after saving.
		one.hostPhoneEdit.setText("13812340000");
		click(one, R.id.btnCreateUser);
		Intent back = shadowOf(one).getNextStartedActivity();
		assertEquals(HostAccountActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// Stored accounts keep their ids and list order while phone and name take the edited
		// values.
		UserInfoDao dao = new UserInfoDao(activity);
		Account a = (Account) dao.listUsers().get(0);
		Account b = (Account) dao.listUsers().get(1);
		assertEquals(first, a.getUserId());
		assertEquals("13812340000", a.getUserPhone());
		assertEquals(second + ":Store:13900002222", b.getUserId() + ":" + b.getUserName() + ":" + b.getUserPhone());
	}

	private static Locus_setting_Activity settings() {
		return Robolectric.buildActivity(Locus_setting_Activity.class).setup().get();
	}

	private static int switchImage(Locus_setting_Activity activity) {
		// Reads the switch's drawable resource: btn_open while the lock is on, btn_close while it
		// is off.
		return shadowOf(((ImageView) activity.findViewById(R.id.ivLocusOpen)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void switchingTheLockOffAsksForThePattern() {
		prefs().put("locuspassword", "0125");
		Locus_setting_Activity activity = settings();
		assertEquals(R.drawable.btn_open, switchImage(activity));
		// Turning the lock off needs the pattern; a correct drawing sets locusmiss, keeps the
		// stored pattern, finishes the check, and a freshly built settings screen then shows the
		// switch off.
		click(activity, R.id.ivLocusOpen);
		LocusCheckAgainActivity check = next(activity, LocusCheckAgainActivity.class);
		assertEquals(2, check.state);
		draw(check.passwordView, "0125");
		assertTrue(prefs().getBoolean("locusmiss"));
		assertEquals("0125", prefs().getString("locuspassword"));
		assertTrue(check.isFinishing());
		assertEquals(R.drawable.btn_close, switchImage(settings()));
	}

	@Test
	public void switchingTheLockOnChecksTheKeptPattern() {
		prefs().put("locuspassword", "0125");
		prefs().put("locusmiss", true);
		Locus_setting_Activity activity = settings();
		assertEquals(R.drawable.btn_close, switchImage(activity));
		// Turning it back on with a stored pattern checks that pattern in state 5 and clears
		// locusmiss on success.
		click(activity, R.id.ivLocusOpen);
		LocusCheckAgainActivity check = next(activity, LocusCheckAgainActivity.class);
		assertEquals(5, check.state);
		draw(check.passwordView, "0125");
		assertFalse(prefs().getBoolean("locusmiss"));
	}

	@Test
	public void switchingTheLockOnWithoutAPatternOpensSetup() {
		prefs().put("locusmiss", true);
		Locus_setting_Activity activity = settings();
		// With no stored pattern, turning on opens setup in state 1, and confirming a pattern
		// there both stores it and clears locusmiss.
		click(activity, R.id.ivLocusOpen);
		LocusActivity setup = next(activity, LocusActivity.class);
		assertEquals(1, setup.setupState);
		draw(setup.passwordView, "048");
		draw(setup.passwordView, "048");
		assertEquals("048", prefs().getString("locuspassword"));
		assertFalse(prefs().getBoolean("locusmiss"));
	}

	@Test
	public void changingThePatternAsksForTheOldOne() {
		prefs().put("locuspassword", "0125");
		Locus_setting_Activity activity = settings();
		// Editing first asks for the old pattern, then hands over to setup for the new one.
		click(activity, R.id.linearLocusEdit);
		LocusCheckAgainActivity check = next(activity, LocusCheckAgainActivity.class);
		assertEquals(check.getString(R.string.locus_check_old_password), check.titleText.getText().toString());
		draw(check.passwordView, "0125");
		LocusActivity setup = next(check, LocusActivity.class);
		draw(setup.passwordView, "678");
		draw(setup.passwordView, "678");
		assertEquals("678", prefs().getString("locuspassword"));
	}

	@Test
	public void withoutAPatternTheSettingsOnlyToast() {
		Locus_setting_Activity activity = settings();
		// Without a stored pattern both rows only toast and start nothing.
		click(activity, R.id.ivLocusOpen);
		assertEquals(activity.getString(R.string.locus_no_password), toast());
		click(activity, R.id.linearLocusEdit);
		assertEquals(activity.getString(R.string.locus_no_open), toast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void idleScreenLocksAgainUntilThePatternIsDrawn() {
		prefs().put("locuspassword", "0125");
		AppTestSupport.addHost("Villa", "13812345678");
		ActivityController<HostAccountActivity> controller = Robolectric.buildActivity(HostAccountActivity.class).setup();
		// A stop and immediate restart leaves the host list unlocked.
		controller.pause().stop();
		controller.restart().start().resume();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());

		controller.pause().stop();
		// Backdating locustime by 61 seconds makes the next resume start a check in state 3; back
		// does not dismiss it, and only the right pattern finishes it and clears the lock.
		prefs().put("locustime", System.currentTimeMillis() - 61 * 1000L);
		controller.restart().start().resume();
		LocusCheckAgainActivity check = next(controller.get(), LocusCheckAgainActivity.class);
		assertEquals(3, check.state);
		check.onBackPressed();
		assertFalse(check.isFinishing());
		draw(check.passwordView, "0125");
		assertTrue(check.isFinishing());
		assertFalse(prefs().isLocked());
	}

	@Test
	public void skippedLockNeverLocks() {
		prefs().put("locuspassword", "0125");
		prefs().put("locusmiss", true);
		// locustime 0 lies far in the past, so only locusmiss decides isLocked here.
		prefs().put("locustime", 0L);
		assertFalse(prefs().isLocked());
		prefs().put("locusmiss", false);
		assertTrue(prefs().isLocked());
	}
}
