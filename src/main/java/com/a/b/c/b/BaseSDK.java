/*
 * Provides a template for a channel SDK adapter. initSDK, loginSDK, logoutSDK and paySDK log the
 * call and hand it to abstract hooks that a subclass implements. The subclass reports outcomes
 * through the protected success and failure helpers, and these forward numeric result codes to the
 * XXSDK singleton. A single state field gates login: a login asked for before initialization is
 * remembered and replayed once init has run.
 */
package com.a.b.c.b;

import android.app.Activity;
import android.util.Log;

import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;
import com.xinxin.game.sdk.XXSDKTools;
import com.xinxin.gamesdk.base.CommonFunctionUtils;
import com.xinxin.gamesdk.statistics.util.Util;

import org.json.JSONObject;

public abstract class BaseSDK {

 

	/**
	 * The order of declaration matters, because the checks compare ordinals, so each later state
	 * counts as having passed every earlier one.
	 */
	protected enum SDKState {
		StateDefault, StateIniting, StateInited, StateLogin, StateLogined
	}

	protected SDKState state = SDKState.StateDefault;
	/**
	 * Taken from the XXSDK singleton when the instance is constructed.
	 */
	protected Activity activity = XXSDK.getInstance().getContext();
	private boolean loginAfterInit; // 登录请求早于初始化时置为true，初始化后再登录

	private void parseSDKParams(XXSDKParams xxparams) {
		Log.i("xinxin", "f get params");
		getParams(xxparams);
	}

	public void initSDK(XXSDKParams xxparams) {

		parseSDKParams(xxparams);
		Log.i("xinxin", "f init sdk");		
		// init() runs before the deferred-login check. If a subclass calls initSucc synchronously
		// inside init, the replayed loginSDK passes isInited. If initSucc comes later, loginSDK
		// only sets the flag again.
		init();
		if (loginAfterInit) {
			loginAfterInit = false;
			loginSDK();
		}
	}

	public boolean isInvokeLogin() {
		// True from the moment login() is invoked (StateLogin) and still true after a successful
		// login.
		return state.ordinal() >= SDKState.StateLogin.ordinal();
	}

	public void loginSDK() {
		
		Log.i("xinxin", "f login sdk");
		// Not initialized yet, so the request is recorded for initSDK to replay.
		if (!isInited()) {
			loginAfterInit = true;
		} else {
			// With no network available, this returns without changing state or reporting
			// anything.
			if (XXSDKTools.isNetworkAvailable(XXSDK.getInstance().getContext())) {
				state = SDKState.StateLogin;
				login();
			}
		}
	}

	public void logoutSDK() {
		Log.i("xinxin", "f logout sdk");
		logout();
	}

	public void paySDK(final XXPayParams xxparams) {
		Log.i("xinxin", "f pay sdk");
		pay(xxparams);
	}

	private boolean isInited() {
		return state.ordinal() >= SDKState.StateInited.ordinal();
	}

	public boolean isLogined() {
		return state.ordinal() >= SDKState.StateLogined.ordinal();
	}

	protected void logoutSucc() {
		XXSDK.getInstance().onResult(8, "logout success");
	}

	protected void initSucc() {
		state = SDKState.StateInited;
		XXSDK.getInstance().onResult(1, "init success");
		Log.i("xinxin","init success");
	}

	protected void paySucc() {
		XXSDK.getInstance().onResult(10, "pay success");
	}

	protected void payFail() {
		XXSDK.getInstance().onResult(11, "pay fail");
	}

	protected void payCancel() {
		XXSDK.getInstance().onResult(33, "pay cancel");
	}

	/**
	 * No onResult call here, unlike the other helpers.
	 */
	protected void loginSucc() {
		state = SDKState.StateLogined;
	}

	protected void loginFail() {
		// Falling back to StateInited keeps isInited true, so a later loginSDK can retry straight
		// away.
		state = SDKState.StateInited;
		XXSDK.getInstance().onResult(5, "login fail");
	}

	protected void exitSucc() {
		XXSDK.getInstance().onResult(34, "exit success");
	}

	protected abstract void getParams(XXSDKParams xxparams);

	protected abstract void init();

	protected abstract void login();

	protected abstract void logout();

	protected abstract void pay(XXPayParams xxparams);

	protected abstract void exit();

	/**
	 * Builds the JSON string that subclasses pass to XXSDK.onLoginResult. If a put fails, the
	 * error is printed and whatever was filled so far is still returned.
	 */
	protected String getThirdLoginParam(String uid, String session_id) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("session_id", session_id);
			jsonObject.put("uuid", Util.getDeviceParams(XXSDK
					.getInstance().getContext()));
			jsonObject.put(
					"agent_id",
					CommonFunctionUtils.getAgentId(XXSDK
							.getInstance().getContext()));
			jsonObject.put(
					"site_id",
					CommonFunctionUtils.getSiteId(XXSDK.getInstance()
							.getContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}
