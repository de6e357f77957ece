// Stand-in for the host SDK's activity lifecycle callback; the plug-in overrides what it needs.
package com.xinxin.game.sdk;

public class XXActivityCallbackAdapter {

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
