// Stand-in for the host SDK's utilities: an int meta-data value of the application.
package com.xinxin.game.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class XXHttpUtils {

	public static int getIntFromMateData(Context context, String key) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt(key);
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
