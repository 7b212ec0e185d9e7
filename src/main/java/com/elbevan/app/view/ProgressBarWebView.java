/*
 * Extends Cordova's WebView so that the load progress reported to its chrome client drives a
 * ProgressBar set through setProgressBar.
 */
package com.elbevan.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

/**
 * Cordova 的 WebView，页面加载时在进度条上显示进度
 */
public class ProgressBarWebView extends CordovaWebView {

	private ProgressBar mProgressBar;

	public ProgressBarWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setProgressBar(ProgressBar progressBar) {
		this.mProgressBar = progressBar;
	}

	@Override
	public CordovaChromeClient makeWebChromeClient(CordovaInterface cordova) {
		return new CordovaChromeClient(cordova, this) {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At 100 the bar is hidden. Any other value, such as 40, shows it and sets its
				// progress to 40. setProgressBar must be called before a page loads, because
				// mProgressBar is not checked for null.
				if (newProgress == 100) {
					mProgressBar.setVisibility(GONE);
				} else {
					mProgressBar.setVisibility(VISIBLE);
					mProgressBar.setProgress(newProgress);
				}
			}
		};
	}
}
