/*
 * Drives a full app start on Robolectric. It builds the launcher activity, then each activity that
 * screen starts in turn, and walks through the guide when it appears. At the end it prints the
 * title and the loaded page of the final screen.
 */
package com.elbevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher activity on Robolectric, as Android does, and prints the screens that open. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Activity screen = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elbevan"));
		// Waits just over a second of real time, then runs what the main looper has queued, so the
		// first screen's pending start is recorded.
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idle();
		screen = start(shadowOf(screen).getNextStartedActivity());
		ViewPager guide = screen.findViewById(R.id.vp_switch_image);
		// The guide pager is found only when the started screen is the guide; otherwise the flow
		// goes straight to printing.
		if (guide != null) {
			System.out.println("(swiping to the guide's last page and closing it)");
			guide.setCurrentItem(2, false);
			screen.findViewById(R.id.btn_close_guide).performClick();
			screen = start(shadowOf(screen).getNextStartedActivity());
		}
		System.out.println("Title: " + ((TextView)screen.getActionBar().getCustomView().findViewById(R.id.title)).getText());
		System.out.println("Page: " + shadowOf((WebView)screen.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	private Activity start(Intent intent) throws ClassNotFoundException {
		// The class is resolved from the intent's component name, so whichever activity was
		// requested is built with that same intent.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("Opened: " + activity.getSimpleName());
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
}
