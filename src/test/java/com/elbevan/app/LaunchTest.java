/*
 * Checks launch routing and the guide's page dots on Robolectric. On a first launch the loading
 * screen forwards to the guide, and once the guide's close button is pressed it forwards to the
 * main screen. The helpers build the loading screen and the guide.
 */
package com.elbevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	private String launch() throws InterruptedException {
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loading.isFinishing());
		// Returns the class name of whatever activity the loading screen started after its delay.
		return shadowOf(loading).getNextStartedActivity().getComponent().getClassName();
	}

	private SplashAcitivity guideAt(int page) {
		SplashAcitivity guide = Robolectric.buildActivity(SplashAcitivity.class).setup().get();
		((ViewPager)guide.findViewById(R.id.vp_switch_image)).setCurrentItem(page, false);
		return guide;
	}

	@Test
	public void firstLaunchShowsGuideWhoseButtonLeadsToMainScreenForGood() throws Exception {
		assertEquals(SplashAcitivity.class.getName(), launch());
		SplashAcitivity guide = guideAt(2);
		guide.findViewById(R.id.btn_close_guide).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
		// This second launch reads the flag written by the click above, so it skips the guide.
		assertEquals(MainActivity.class.getName(), launch());
	}

	@Test
	public void guideDotMarksCurrentPage() {
		LinearLayout ll = guideAt(1).findViewById(R.id.ll);
		// One dot per guide page.
		assertEquals(3, ll.getChildCount());
		for (int i = 0; i < 3; i++) {
			int dot = shadowOf(((ImageView)ll.getChildAt(i)).getDrawable()).getCreatedFromResId();
			assertEquals(i == 1 ? R.drawable.point_current : R.drawable.point, dot);
		}
	}
}
