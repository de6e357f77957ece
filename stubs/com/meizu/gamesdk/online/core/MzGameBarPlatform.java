// Stand-in for the game-centre SDK's floating game bar: logs each lifecycle call it gets.
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.util.Log;

public class MzGameBarPlatform {

	public MzGameBarPlatform(Activity activity, int position) {
	}

	public void onActivityCreate() {
		Log.i("mzgamesdk", "game bar create");
	}

	public void onActivityResume() {
		Log.i("mzgamesdk", "game bar resume");
	}

	public void onActivityPause() {
		Log.i("mzgamesdk", "game bar pause");
	}

	public void onActivityDestroy() {
		Log.i("mzgamesdk", "game bar destroy");
	}
}
