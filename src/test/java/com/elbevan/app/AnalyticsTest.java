/*
 * Checks that MainActivity reports its resume and pause to Umeng by polling Umeng's shared
 * preferences for session start and end times.
 */
package com.elbevan.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Umeng keeps the first context it is given, so this runs in a JVM of its own (surefire's reuseForks=false). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	private void waitForUmeng(Activity activity, String key) throws InterruptedException {
		SharedPreferences umeng = activity.getSharedPreferences("umeng_general_config", Activity.MODE_PRIVATE);
		// Polls up to 50 times at 100 ms, about five seconds, until the key holds a nonzero time.
		// The assertion then names the key if the time never appeared.
		for (int i = 0; i < 50 && umeng.getLong(key, 0) == 0; i++) {
			Thread.sleep(100);
		}
		assertTrue(key, umeng.getLong(key, 0) > 0);
	}

	@Test
	public void screenReportsSessionToUmeng() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		waitForUmeng(main.get(), "session_start_time");
		// Pausing should make Umeng record the session's end time.
		main.pause();
		waitForUmeng(main.get(), "session_end_time");
	}
}
