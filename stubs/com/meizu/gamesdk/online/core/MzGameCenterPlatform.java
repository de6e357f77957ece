// Stand-in for the game-centre SDK's sign-in, real-name and billing services: answers each call at once, on the calling thread.
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzAuthenticateListener;
import com.meizu.gamesdk.model.callback.MzExitListener;
import com.meizu.gamesdk.model.callback.MzGetAuthInfoListener;
import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.online.common.exception.ParamsException;

public class MzGameCenterPlatform {

	private static final String TAG = "mzgamesdk";
	public static MzAccountInfo signedInAccount; // none: login is cancelled
	public static int payResult = 1; // unpaid
	public static int exitResult = 2; // stays in the game

	public static void init(Activity activity, String appid, String appkey) {
		Log.i(TAG, "init appid=" + appid + " appkey=" + appkey);
	}

	public static void login(Activity activity, MzLoginListener listener) {
		Log.i(TAG, "login");
		if (signedInAccount == null) {
			listener.onLoginResult(2, null, "cancelled");
		} else {
			listener.onLoginResult(0, signedInAccount, "");
		}
	}

	public static void getMzAuthenticationInfo(Activity activity, String appid, MzAccountInfo accountInfo, MzGetAuthInfoListener listener) {
		Log.i(TAG, "getMzAuthenticationInfo appid=" + appid + " uid=" + accountInfo.getUid());
		listener.success(accountInfo.getAge() > 0 ? 1 : 0, accountInfo.getAge());
	}

	public static void authenticateID(Activity activity, MzAuthenticateListener listener) {
		Log.i(TAG, "authenticateID");
		listener.onAuthenticateIDResult(0, "");
	}

	public static void logout(Activity activity, MzLoginListener listener) {
		Log.i(TAG, "logout");
		listener.onLoginResult(0, null, "");
	}

	public static void payOnline(Activity activity, Bundle buyInfo, MzPayListener listener) {
		Log.i(TAG, "payOnline " + buyInfo);
		listener.onPayResult(payResult, buyInfo, "pay result " + payResult);
	}

	public static void exitSDK(Activity activity, MzExitListener listener) {
		Log.i(TAG, "exitSDK");
		listener.callback(exitResult, "exit result " + exitResult);
	}

	public static void submitRoleInfo(Activity activity, Bundle roleInfo) throws ParamsException {
		Log.i(TAG, "submitRoleInfo " + roleInfo);
	}
}
