// Stand-in for the host SDK's device id: the device's ANDROID_ID.
package com.xinxin.gamesdk.statistics.util;

import android.content.Context;
import android.provider.Settings;

public class Util {

	public static String getDeviceParams(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
