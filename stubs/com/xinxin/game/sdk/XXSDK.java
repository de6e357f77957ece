// Stand-in for the host SDK's entry point: holds the game's activity and receives the plug-in's results.
package com.xinxin.game.sdk;

import android.app.Activity;
import android.util.Log;

public class XXSDK {

	private static final XXSDK instance = new XXSDK();
	private Activity context;
	private XXActivityCallbackAdapter activityCallback = new XXActivityCallbackAdapter();

	public static XXSDK getInstance() {
		return instance;
	}

	public Activity getContext() {
		return context;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	public void setActivityCallback(XXActivityCallbackAdapter callback) {
		activityCallback = callback;
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onResult(int code, String msg) {
		Log.i("xinxin", "onResult " + code + ": " + msg);
	}

	public void onLoginResult(String result) {
		Log.i("xinxin", "onLoginResult " + result);
	}
}
