/*
 * Checks where the splash screen routes for each combination of stored lock settings; Robolectric
 * gives every test a fresh application, so each starts from empty preferences.
 */
package com.callatro.homecontrol;

import static com.callatro.homecontrol.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashRoutingTest {

	private Intent afterSplash() {
		FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
		// Advances the main looper clock by 3.1 seconds, so delayed tasks the splash posted up to
		// then run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		return shadowOf(flash).getNextStartedActivity();
	}

	@Test
	public void firstStartAsksForAPattern() {
		// With nothing stored there is no pattern yet, so the user is sent to set one.
		assertEquals(LocusActivity.class.getName(), afterSplash().getComponent().getClassName());
	}

	@Test
	public void skippedLockOpensTheHostList() {
		prefs().put("locusmiss", true);
		prefs().put("locuspassword", "0125");
		// The skip flag wins even though a pattern exists.
		assertEquals(HostAccountActivity.class.getName(), afterSplash().getComponent().getClassName());
	}

	@Test
	public void storedPatternIsCheckedFirst() {
		prefs().put("locuspassword", "0125");
		Intent intent = afterSplash();
		assertEquals(LocusCheckAgainActivity.class.getName(), intent.getComponent().getClassName());
		// getIntExtra defaults to 0, so a missing extra fails this check.
		assertEquals(1, intent.getIntExtra("locus_state", 0));
	}
}
