/*
 * Drives the smart-home mode screens under Robolectric against a host picked and initialised in
 * setup, checking what the screens show, store and send. Switch marks are checked as a string with
 * one character per switch, either in the SMS body after 71: or from MessageCodec.encode of stored
 * mode settings: 1 for selected and open, 0 for selected and closed, 2 otherwise. Mode management
 * runs through a settings activity held in a field, so a test can pause and resume it and read its
 * pager pages again. Dialogs are answered and toasts read through the shared support helpers.
 */
package com.callatro.homecontrol;

import static com.callatro.homecontrol.AppTestSupport.PHONE;
import static com.callatro.homecontrol.AppTestSupport.answer;
import static com.callatro.homecontrol.AppTestSupport.click;
import static com.callatro.homecontrol.AppTestSupport.dialog;
import static com.callatro.homecontrol.AppTestSupport.idle;
import static com.callatro.homecontrol.AppTestSupport.lastSms;
import static com.callatro.homecontrol.AppTestSupport.next;
import static com.callatro.homecontrol.AppTestSupport.page;
import static com.callatro.homecontrol.AppTestSupport.pickHost;
import static com.callatro.homecontrol.AppTestSupport.press;
import static com.callatro.homecontrol.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.database.SwitchEditDao;
import com.callatro.fz.model.ModelSettingBean;
import com.callatro.fz.model.SwitchEditBean;
import com.callatro.fz.util.MessageCodec;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.RecordingSmsManager.class)
public class SmartHomeTest {

	/**
	 * Twenty-four 2 characters, the tail of a 26-switch message in which only the first two
	 * switches are in the mode.
	 */
	private static final String NOT_IN_MODE = "222222222222222222222222";

	private String hostId;
	private HomeSettingDao modes;

	/** A picked host whose main screen was opened once, which stores its switches and modes. */
	@Before
	public void firstUse() {
		// The returned host id keys every DAO query in the tests.
		hostId = pickHost();
		Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		modes = new HomeSettingDao(RuntimeEnvironment.getApplication());
	}

	/** Taps the select or open mark of a switch row, as the list shows it. */
	private static void mark(ListView list, int position, int id) {
		// The convert view is null, so a fresh row is inflated; the click still counts because its
		// handler changes state that later reads see.
		list.getAdapter().getView(position, null, list).findViewById(id).performClick();
	}

	/**
	 * Reads a text view from a freshly inflated row, so it shows the adapter's data at call time.
	 */
	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private String athome() {
		return RuntimeEnvironment.getApplication().getString(R.string.default_model_athome);
	}

	@Test
	public void tappingAModeSendsItsSwitches() {
		AutoHomeActivity activity = Robolectric.buildActivity(AutoHomeActivity.class).setup().get();
		idle();
		String athome = activity.getString(R.string.default_model_athome);
		// Switches 1 and 2 are put in the home mode directly through the DAO: the first selected
		// and open, the second selected but closed.
		modes.updateIsSelect(hostId, athome, 1, true);
		modes.updateIsOpen(hostId, athome, 1, true);
		modes.updateIsSelect(hostId, athome, 2, true);
		ListView list = (ListView) page(activity, R.id.homeViewPager, 0, R.id.lvCommonModel);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(athome, row(list, 1, R.id.tvTheModelName));
		// The home mode is the second of three common modes and shows no delete mark.
		assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.ivModelDelete).getVisibility());
		list.performItemClick(null, 1, 1);
		// The first switch encodes as 1, the second as 0 and each of the other 24 as 2, giving 10
		// followed by NOT_IN_MODE after the prefix.
		assertEquals(PHONE + "|71:10" + NOT_IN_MODE, lastSms());
	}

	@Test
	public void pickedSwitchesAreSentAndTabsFollowThePager() {
		AutoHomeActivity activity = Robolectric.buildActivity(AutoHomeActivity.class).setup().get();
		idle();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.homeViewPager);
		// The tabs move the pager and moving the pager moves the tab host, so both directions are
		// checked.
		click(activity, R.id.linearHomeSelectRight);
		assertEquals(1, pager.getCurrentItem());
		click(activity, R.id.linearHomeSelectLeft);
		assertEquals(0, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, activity.tabHost.getCurrentTab());

		ListView list = (ListView) page(activity, R.id.homeViewPager, 1, R.id.lvSelfSwitch);
		assertEquals(26, list.getAdapter().getCount());
		// Row 0 is selected and open, row 2 selected only, and row 3 opened without being
		// selected.
		mark(list, 0, R.id.ivModelIsSelect);
		mark(list, 0, R.id.ivModelIsOpen);
		mark(list, 2, R.id.ivModelIsSelect);
		mark(list, 3, R.id.ivModelIsOpen);
		page(activity, R.id.homeViewPager, 1, R.id.linearSelfSure).performClick();
		// Rows 0 to 2 give 1, 2 and 0; rows 3 to 25 give the 23 characters of
		// NOT_IN_MODE.substring(1), so an open mark without a select mark still encodes as 2.
		assertEquals(PHONE + "|71:120" + NOT_IN_MODE.substring(1), lastSms());
		// The middle tab closes the screen.
		click(activity, R.id.linearHomeSelectMid);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Kept as a controller so a test can pause and resume the same settings activity.
	 */
	private ActivityController<AutoHomeSettingActivity> settings;

	private AutoHomeSettingActivity settings() {
		settings = Robolectric.buildActivity(AutoHomeSettingActivity.class).setup();
		idle();
		return settings.get();
	}

	private ListView modeList() {
		// Looked up again on every call, so the list is read from the pager as it is after a
		// resume.
		return (ListView) page(settings.get(), R.id.autoHomeViewPager, 0, R.id.lvModek);
	}

	@Test
	public void deletedModeLeavesTheOthersUsable() {
		AutoHomeSettingActivity activity = settings();
		ListView list = modeList();
		// Position 0 is the business mode; this first delete is cancelled, so all three modes must
		// remain.
		list.getAdapter().getView(0, null, list).findViewById(R.id.ivModelDelete).performClick();
		String business = activity.getString(R.string.default_model_business);
		assertEquals(activity.getString(R.string.home_setting1_dialog_model1) + business
				+ activity.getString(R.string.home_setting1_dialog_model2), shadowOf(dialog()).getMessage().toString());
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, modes.getSwitchFathers(hostId).size());
		list.getAdapter().getView(0, null, list).findViewById(R.id.ivModelDelete).performClick();
		// Confirming removes it from both the adapter and the DAO, and the others move up, so
		// position 0 then opens the home mode.
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, list.getAdapter().getCount());
		assertFalse(modes.getSwitchFathers(hostId).contains(business));
		list.performItemClick(null, 0, 0);
		AutoHomeModelChange change = next(activity, AutoHomeModelChange.class);
		assertEquals(athome(), change.titleView.getText().toString());
	}

	@Test
	public void newModeIsNamedMarkedAndSaved() {
		AutoHomeSettingActivity activity = settings();
		click(activity, R.id.linearNewModel);
		AutoHomeModelSetting setting = next(activity, AutoHomeModelSetting.class);
		click(setting, R.id.linearSaveModelSetting);
		// Saving before a name is chosen is refused with a toast.
		assertEquals(setting.getString(R.string.home_model_name_null), toast());
		click(setting, R.id.tvModelSetName);
		// A blank name, an existing mode name and then a new one are tried in turn; rejected names
		// leave the title empty.
		answer(" ");
		assertEquals(setting.getString(R.string.edit_dialog_again_input), toast());
		click(setting, R.id.tvModelSetName);
		answer(athome());
		assertEquals(setting.getString(R.string.edit_dialog_again_input_model), toast());
		assertEquals("", setting.titleView.getText().toString());
		click(setting, R.id.tvModelSetName);
		answer("Party");
		ListView switches = (ListView) setting.findViewById(R.id.lvModelSetting);
		// Row 1 is selected and open, row 4 selected and closed.
		mark(switches, 1, R.id.ivModelIsSelect);
		mark(switches, 1, R.id.ivModelIsOpen);
		mark(switches, 4, R.id.ivModelIsSelect);
		click(setting, R.id.linearSaveModelSetting);
		assertTrue(setting.isFinishing());
		ArrayList party = modes.getModelSettings(hostId, "Party");
		assertEquals(26, party.size());
		// Rows 0 to 6 encode as 2, 1, 2, 2, 0, 2, 2.
		assertEquals("2122022", MessageCodec.encode(party).substring(0, 7));

		// Pausing and resuming makes the settings screen reload its modes, and the new mode is the
		// fourth.
		settings.pause().resume();
		assertEquals(4, modeList().getAdapter().getCount());
		assertEquals("Party", row(modeList(), 3, R.id.tvTheModelName));
	}

	@Test
	public void editedModeKeepsItsMarksAndRenames() {
		AutoHomeSettingActivity activity = settings();
		String sleep = activity.getString(R.string.default_model_sleep);
		// Position 2 is the sleep mode.
		modeList().performItemClick(null, 2, 2);
		AutoHomeModelChange change = next(activity, AutoHomeModelChange.class);
		ListView switches = (ListView) change.findViewById(R.id.lvModelChange);
		// Row 0 becomes selected and open; row 1 is opened without being selected.
		mark(switches, 0, R.id.ivModelIsSelect);
		mark(switches, 0, R.id.ivModelIsOpen);
		mark(switches, 1, R.id.ivModelIsOpen);
		// The marks are stored before save is pressed; row 1 is stored open but encodes as 2
		// because it is not selected.
		assertEquals("122", MessageCodec.encode(modes.getModelSettings(hostId, sleep)).substring(0, 3));
		assertTrue(((ModelSettingBean) modes.getModelSettings(hostId, sleep).get(1)).isOpen());

		// Saving without a rename keeps the sleep mode under its own name.
		click(change, R.id.linearModelChange);
		assertTrue(change.isFinishing());
		assertTrue(modes.getSwitchFathers(hostId).contains(sleep));

		modeList().performItemClick(null, 2, 2);
		change = next(activity, AutoHomeModelChange.class);
		click(change, R.id.tvModelSetName);
		// Renaming follows the creation rules: empty and existing names are refused and the title
		// keeps the old name.
		answer("");
		assertEquals(change.getString(R.string.edit_dialog_again_input), toast());
		click(change, R.id.tvModelSetName);
		answer(athome());
		assertEquals(change.getString(R.string.edit_dialog_again_input_model), toast());
		assertEquals(sleep, change.titleView.getText().toString());
		click(change, R.id.tvModelSetName);
		answer("Night");
		click(change, R.id.linearModelChange);
		// The renamed mode keeps its place after business and home, and its 26 switch settings
		// move with it.
		assertEquals("[" + activity.getString(R.string.default_model_business) + ", " + athome() + ", Night]",
				modes.getSwitchFathers(hostId).toString());
		assertEquals(26, modes.getModelSettings(hostId, "Night").size());
	}

	@Test
	public void renamedSwitchIsRenamedInEveryMode() {
		AutoHomeSettingActivity activity = settings();
		ListView list = (ListView) page(activity, R.id.autoHomeViewPager, 1, R.id.lvSwitchName);
		// Position 2 opens an edit dialog prefilled with the switch's current name.
		list.performItemClick(null, 2, 2);
		EditText input = (EditText) shadowOf(dialog()).getView();
		assertEquals(activity.getString(R.string.home_setting2_jiaju3), input.getText().toString());
		// A whitespace-only name is refused; a padded one is stored trimmed.
		answer("  ");
		assertEquals(activity.getString(R.string.edit_dialog_again_input), toast());
		list.performItemClick(null, 2, 2);
		answer(" Lamp ");
		assertEquals("Lamp", row(list, 2, R.id.tvSwitchName));
		assertEquals("Lamp", ((SwitchEditBean) new SwitchEditDao(activity).querySwitchEdits(hostId).get(2)).getName());
		// The new name reaches the switch table and index 2 of every mode's settings.
		for (Object father : modes.getSwitchFathers(hostId)) {
			assertEquals("Lamp", ((ModelSettingBean) modes.getModelSettings(hostId, (String) father).get(2)).getName());
		}
		// The middle tab closes the settings screen.
		click(activity, R.id.linearAutoHomeSelectMid);
		assertTrue(activity.isFinishing());
	}
}
