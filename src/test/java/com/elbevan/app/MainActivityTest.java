/*
 * Tests MainActivity's tab bar, web view navigation, Back handling, file chooser and progress bar
 * on Robolectric. JUnit makes a new instance for each test method, so every test gets a fresh
 * activity and the shadow of its web view. assertTab checks everything a tab choice changes: the
 * tab text colours, the action bar title and the URL loaded.
 */
package com.elbevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elbevan.R;

import org.apache.cordova.CordovaChromeClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each prefix ends before the query, so the check accepts whatever parameters the activity
	 * appends.
	 */
	private static final String[] PAGES = { "http://m.broker.example/zh/price_list.html?", "http://m.broker.example/zh/investmentReport.html?",
			"http://m.broker.example/zh/famous.html?", "https://oa.broker.example/zh/nzMobileAccount.html?" };
	private static final int[] TABS = { R.id.rb_menu1, R.id.rb_menu2, R.id.rb_menu3, R.id.rb_menu4 };

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ShadowWebView webView = shadowOf(activity.cwv);

	private void assertTab(int selected) {
		for (int i = 0; i < TABS.length; i++) {
			RadioButton tab = activity.findViewById(TABS[i]);
			int color = activity.getResources().getColor(i == selected ? R.color.radio_selected : R.color.radio);
			assertEquals(color, tab.getCurrentTextColor());
		}
		TextView title = activity.getActionBar().getCustomView().findViewById(R.id.title);
		assertEquals(((RadioButton)activity.findViewById(TABS[selected])).getText(), title.getText());
		assertTrue(webView.getLastLoadedUrl(), webView.getLastLoadedUrl().startsWith(PAGES[selected]));
	}

	@Test
	public void startShowsPricePageUnderFirstTab() {
		assertTab(0);
		// Startup is expected to log something under the PushAgent tag.
		assertFalse(ShadowLog.getLogsForTag("PushAgent").isEmpty());
	}

	@Test
	public void eachTabLoadsItsPage() {
		// Runs from the last tab down, so the first click already moves the selection away from
		// tab 0.
		for (int i = TABS.length - 1; i >= 0; i--) {
			activity.findViewById(TABS[i]).performClick();
			assertTab(i);
		}
	}

	@Test
	public void backGoesBackThroughHistoryThenLeaves() {
		// Three history entries allow two steps back before the web view can go back no further.
		webView.pushEntryToHistory("http://m.broker.example/a.html");
		webView.pushEntryToHistory("http://m.broker.example/b.html");
		webView.pushEntryToHistory("http://m.broker.example/c.html");
		activity.getActionBar().getCustomView().findViewById(R.id.back_button).performClick();
		assertEquals(1, webView.getGoBackInvocations());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(2, webView.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// With one entry left, Back no longer navigates. The key-up is sent too because the
		// default Activity Back handling acts on release, and that finishes the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(2, webView.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void chosenFileReturnsToPage() {
		// A one-element array lets the lambda store the callback value, since captured locals must
		// be effectively final.
		Uri[] received = new Uri[1];
		((CordovaChromeClient)webView.getWebChromeClient()).openFileChooser(uri -> received[0] = uri, "*/*", null);
		ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
		Uri file = Uri.parse("content://files/report.pdf");
		// Feeding the result back for the chooser intent should route the chosen URI to the
		// callback.
		shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
		assertEquals(file, received[0]);
	}

	@Test
	public void progressBarShowsWhileLoading() {
		ProgressBar bar = activity.findViewById(R.id.progressBar);
		webView.getWebChromeClient().onProgressChanged(activity.cwv, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		// Progress 100 counts as loaded and hides the bar.
		webView.getWebChromeClient().onProgressChanged(activity.cwv, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}
}
