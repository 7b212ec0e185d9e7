/*
 * Shows a three-page swipeable guide with one dot per page, and the current page's dot is
 * highlighted. The page views are inflated once in onCreate and handed out by the adapter, and a
 * page-change listener keeps the dots in step. The last page's button records in shared
 * preferences that the guide was seen, then opens MainActivity and closes this screen.
 */
package com.elbevan.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbevan.R;
import com.umeng.analytics.MobclickAgent;

public class SplashAcitivity extends Activity {

	// 引导页，依次为行情、直播、日历
	private static final int[] PAGES = { R.layout.vp_image_1, R.layout.vp_image_2, R.layout.vp_image_3 };

	/**
	 * Indexed like PAGES; the adapter hands out these same instances instead of inflating new
	 * ones.
	 */
	private View[] mViews = new View[PAGES.length];
	private ImageView[] mPoints = new ImageView[PAGES.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity);

        LinearLayout ll = findViewById(R.id.ll);
        for (int i = 0; i < PAGES.length; i++) {
        	mViews[i] = getLayoutInflater().inflate(PAGES[i], null);
        	mPoints[i] = new ImageView(this);
        	mPoints[i].setPadding(8, 0, 8, 0);
        	ll.addView(mPoints[i]);
        }
        // The pager opens on item 0 without calling onPageSelected, so the first dot is lit here.
        setCurrentPoint(0);

        // Only the last page's view holds the close button, so only that page can end the guide.
        mViews[PAGES.length - 1].findViewById(R.id.btn_close_guide).setOnClickListener(new OnCloseGuideClickListener());

        ViewPager vp = findViewById(R.id.vp_switch_image);
        vp.setAdapter(new GuidePagerAdapter());
        vp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        	@Override
        	public void onPageSelected(int position) {
        		setCurrentPoint(position);
        	}
        });
    }

    // 当前页的圆点高亮
    private void setCurrentPoint(int position) {
    	for (int i = 0; i < mPoints.length; i++) {
    		mPoints[i].setImageResource(i == position ? R.drawable.point_current : R.drawable.point);
    	}
    }

	class OnCloseGuideClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// 记录已看过引导页，下次启动直接进入主界面
			SharedPreferences preferences = getSharedPreferences(LoadingActivity.SHAREDPREFERENCES_NAME, MODE_PRIVATE);
			// commit() writes synchronously, so the flag is stored before MainActivity starts.
			preferences.edit().putBoolean("isFirstIn", false).commit();
			startActivity(new Intent(SplashAcitivity.this, MainActivity.class));
			// Finishing keeps Back on the main screen from returning to the guide.
			finish();
		}
	}

	class GuidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mViews.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(mViews[position]);
			return mViews[position];
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The page must be detached here, or adding the same instance again in instantiateItem
			// would fail while it still has a parent.
			container.removeView((View)object);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		//友盟统计设置
    	MobclickAgent.onPageStart("SplashAcitivity"); //统计页面
    	MobclickAgent.onResume(this);          //统计时长
	}

    @Override
    public void onPause() {
    	super.onPause();
    	//友盟统计设置
    	MobclickAgent.onPageEnd("SplashAcitivity"); // 保证 onPageEnd 在onPause 之前调用
    	MobclickAgent.onPause(this);
    }
}
