package com.elbevan.app;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elbevan.R;
import com.elbevan.app.view.ProgressBarWebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public class MainActivity extends Activity implements CordovaInterface {

	private final ExecutorService threadPool = Executors.newCachedThreadPool();

    protected CordovaPlugin activityResultCallback;
    protected boolean keepRunning = true;
    protected boolean activityResultKeepRunning;
    protected int activityResultRequestCode;

	private final String PRICE_URL =	"http://m.broker.example/zh/price_list.html?utm_source=p&utm_medium=ap&utm_campaign=51001";
	private final String LIVE_URL =		"http://m.broker.example/zh/investmentReport.html?utm_source=p&utm_medium=ap&utm_campaign=51002";
	private final String CALENDAR_URL =	"http://m.broker.example/zh/famous.html?id=1&utm_source=p&utm_medium=ap&utm_campaign=51003";

	private final String OPEN_ACCOUNT_URL =	"https://oa.broker.example/zh/nzMobileAccount.html?utm_source=p&utm_medium=ap&utm_campaign=51004&noleavejs=true";

	private RadioGroup mRgMenu;
	private RadioButton mRbMenu1;
	private RadioButton mRbMenu2;
	private RadioButton mRbMenu3;
	private RadioButton mRbMenu4;

	ProgressBarWebView cwv;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//友盟推送
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.enable();
		
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		 
		getActionBar().setCustomView(R.layout.actionbar);
		setContentView(R.layout.activity_main);

		findViews();
		setListener();
		
		ProgressBar pb = findViewById(R.id.progressBar);
        cwv = findViewById(R.id.webview);
        
        cwv.setProgressBar(pb);
        cwv.getSettings().setJavaScriptEnabled(true);
        cwv.getSettings().setPluginState(WebSettings.PluginState.ON);
        cwv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        cwv.getSettings().setAllowFileAccess(true);
        cwv.getSettings().setSupportZoom(true);
        cwv.getSettings().setBuiltInZoomControls(true);
        cwv.getSettings().setUseWideViewPort(true);
        cwv.getSettings().setLoadWithOverviewMode(true);
        cwv.getSettings().setSavePassword(false);
        cwv.getSettings().setSaveFormData(false);
        cwv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        cwv.getSettings().setDomStorageEnabled(true);
        cwv.loadUrl(PRICE_URL);
	}
	
	private void findViews() {
		mRgMenu		= findViewById(R.id.rg_menu);
		mRbMenu1	= findViewById(R.id.rb_menu1);
		mRbMenu2	= findViewById(R.id.rb_menu2);
		mRbMenu3	= findViewById(R.id.rb_menu3);
		mRbMenu4	= findViewById(R.id.rb_menu4);
		
		mRbMenu1.setChecked(true);
		
		ImageView	back_button		= getActionBar().getCustomView().findViewById(R.id.back_button);
		back_button.setOnClickListener(new OnBackButtonClickListener());
		
		selectButton(mRbMenu1,true);
	}
	class OnBackButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			cwv.goBack();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && cwv.canGoBack()) {
	    	cwv.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	private void setListener() {
		mRgMenu.setOnCheckedChangeListener(new OnMenuCheckedChangeListener());
	}
	class OnMenuCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			clearTextColor();
			cwv.loadUrl("about:blank");
			
			switch (checkedId) {
			case R.id.rb_menu1:
				selectButton(mRbMenu1,true);
				cwv.loadUrl(PRICE_URL);
				break;
			case R.id.rb_menu2:
				selectButton(mRbMenu2,true);
				cwv.loadUrl(LIVE_URL);
				break;
			case R.id.rb_menu3:
				selectButton(mRbMenu3,true);
				cwv.loadUrl(CALENDAR_URL);
				break;
			case R.id.rb_menu4:
				selectButton(mRbMenu4,true);
				cwv.loadUrl(OPEN_ACCOUNT_URL);
				break;
			default:
				break;
			}
		}
	}
	
	private void selectButton(RadioButton menu, boolean status) {
		if (status) {
			menu.setTextColor(getResources().getColor(R.color.radio_selected));
			setCustomTitle(menu.getText());
		} else {
			menu.setTextColor(getResources().getColor(R.color.radio));
		}
	}
	
	private void setCustomTitle(CharSequence charSequence) {
		ActionBar actionBar = getActionBar();
		TextView t = actionBar.getCustomView().findViewById(R.id.title);
		t.setText(charSequence);
	}
	private void clearTextColor() {
		selectButton(mRbMenu1,false);
		selectButton(mRbMenu2,false);
		selectButton(mRbMenu3,false);
		selectButton(mRbMenu4,false);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}

	@Override
	public Object onMessage(String id, Object data) {
		return null;
	}

	/**
     * Sets the plugin to be called back when an activity result arrives.
     *
     * @param plugin                The plugin for which to receive the result.
     */
	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {
		this.activityResultCallback = plugin;
	}
	
    /**
     * Launch an activity for which you would like a result when it finished. When this activity exits,
     * your onActivityResult() method will be called.
     *
     * @param command    The command object
     * @param intent     The intent to start
     * @param requestCode    The request code that is passed to callback to identify the activity
     */
	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        this.activityResultCallback = command;
        this.activityResultKeepRunning = this.keepRunning;

        // If multitasking turned on, then disable it for activities that return results
        if (command != null) {
            this.keepRunning = false;
        }

        // Start activity
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode       The request code originally supplied to startActivityForResult(),
     *                          allowing you to identify who this result came from.
     * @param resultCode        The integer result code returned by the child activity through its setResult().
     * @param intent            An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = this.activityResultCallback;
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    
	@Override
	public void onResume() {
		super.onResume();
		//友盟统计设置
    	MobclickAgent.onPageStart("MainActivity"); //统计页面
    	MobclickAgent.onResume(this);          //统计时长
	}

    @Override
    public void onPause() {
    	super.onPause();
    	//友盟统计设置
    	MobclickAgent.onPageEnd("MainActivity"); // 保证 onPageEnd 在onPause 之前调用
    	MobclickAgent.onPause(this);
    }
}
