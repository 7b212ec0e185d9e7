/*
 * Stand-in for Umeng's push SDK, which can't be had here: it only logs that push
 * was enabled, so that the app's code runs. Put the real SDK in its place to push.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

	private final Context mContext;

	private PushAgent(Context context) {
		mContext = context;
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void enable() {
		Log.i("PushAgent", "push enabled for " + mContext.getPackageName());
	}
}
