/*
 * Shows a loading screen, waits one second on a background thread, then routes to MainActivity or
 * SplashAcitivity. LoadingThread sleeps and posts an empty message to mHandler, which handles it
 * on the thread that created the activity. The handler reads the "isFirstIn" flag from the
 * "first_pref" preferences, starts the chosen activity and finishes this one.
 */
package com.elbevan.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elbevan.R;
import com.umeng.analytics.MobclickAgent;

public class LoadingActivity extends Activity {
	
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Skips navigation if the activity is already closing, for example when the user left
			// during the wait.
			if (isFinishing()) return;
			Intent mIntent = new Intent();
			// This class only reads the flag; with no stored value the default true sends the user
			// to the splash screen.
			SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
			// 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
			isFirstIn = preferences.getBoolean("isFirstIn", true);
			if (!isFirstIn) {
		        mIntent.setClass(LoadingActivity.this, MainActivity.class);
			} else {
		        mIntent.setClass(LoadingActivity.this, SplashAcitivity.class);
			}
	    	startActivity(mIntent);
	    	// Finishing removes the loading screen from the back stack.
	    	finish();
	    	
		}
	};
	// 用来判断是否是第一次运行的
	private Boolean isFirstIn;
    static final String SHAREDPREFERENCES_NAME = "first_pref";
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        // 启动一个线程，等待后跳转页面
        LoadingThread loadingThread = new LoadingThread(this);
        loadingThread.start();
    }

    
	@Override
	public void onResume() {
		super.onResume();
		//友盟统计设置
    	MobclickAgent.onPageStart("LoadingActivity"); //统计页面
    	MobclickAgent.onResume(this);          //统计时长
	}

    @Override
    public void onPause() {
    	super.onPause();
    	//友盟统计设置
    	MobclickAgent.onPageEnd("LoadingActivity"); // 保证 onPageEnd 在onPause 之前调用
    	MobclickAgent.onPause(this);
    }


    private class LoadingThread extends Thread {
        private LoadingActivity activity;

        public LoadingThread(LoadingActivity act) {
            this.activity = act;
        }

        @Override
        public void run() {
            try {
                // 等待一秒后通知跳转
                sleep(1000);
                
                // Posting through the handler moves the activity start off this worker thread.
                activity.mHandler.sendEmptyMessage(0);
            } catch (InterruptedException e) {
                // If the sleep is interrupted, no message is sent and no navigation happens.
                e.printStackTrace();
            }
        }
    }
}
