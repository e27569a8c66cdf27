/*
 * Resolves the launcher activity from the package's launch intent, runs it through setup, advances
 * the main looper, and prints both the started class and the activity it asked to start next.
 */
package com.callatro.homecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does, in Robolectric, and prints the screen it opens after
 * the splash. Left out of the default test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.callatro.homecontrol");
		// The launch intent's component names the launcher class, which is loaded by name and must
		// be an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("started: " + activity.getClass().getName());
		// Four seconds of looper time lets work delayed up to then run; anything later leaves no
		// started activity and prints nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("opens: " + (next == null ? "nothing" : next.getComponent().getClassName()));
	}
}
