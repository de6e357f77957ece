// Stand-in for the host SDK's agent and site ids, read from the application's meta-data.
package com.xinxin.gamesdk.base;

import android.content.Context;

import com.xinxin.game.sdk.utils.XXHttpUtils;

public class CommonFunctionUtils {

	public static int getAgentId(Context context) {
		return XXHttpUtils.getIntFromMateData(context, "XINXIN_AGENT_ID");
	}

	public static int getSiteId(Context context) {
		return XXHttpUtils.getIntFromMateData(context, "XINXIN_SITE_ID");
	}
}
