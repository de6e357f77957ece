/*
 * Unit tests for Tsdk that run under Robolectric and check each result by reading back messages
 * written to the log. Before each test, setUp drops the Tsdk singleton, resets the static outcomes
 * of MzGameCenterPlatform and builds a fresh host activity that it hands to XXSDK. TsdkExample
 * reuses startGame and params to build the same host and channel properties. Assertions go through
 * logged, so when a test runs a step twice it checks the latest message of that kind.
 */
package com.a.b.c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;

import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;
import com.xinxin.game.sdk.XXUserExtraData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class TsdkTest {

	/**
	 * The activity from startGame, kept so tests can cut its network or check whether it is
	 * finishing.
	 */
	private Activity activity;

	/** Plays the host: the game's activity with its meta-data, handed to XXSDK. */
	static Activity startGame() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// These values reappear in later checks: agent 12 and site 34 in the login JSON, and
		// channel 7 and game 1001 as mtype and appid in the signed user_info.
		Bundle metaData = new Bundle();
		metaData.putInt("XINXIN_CHANNELID", 7);
		metaData.putInt("XINXIN_GAME_ID", 1001);
		metaData.putInt("XINXIN_AGENT_ID", 12);
		metaData.putInt("XINXIN_SITE_ID", 34);
		// Writing into Robolectric's package info makes PackageManager.getApplicationInfo with
		// GET_META_DATA return this bundle, which is where XXHttpUtils reads the ints.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
		// This ANDROID_ID is expected back as the uuid in the login result.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		// XXSDK is a single shared instance, so each call replaces the activity left by the
		// previous test.
		XXSDK.getInstance().setContext(activity);
		return activity;
	}

	/**
	 * The pay test expects app-1 as app_id and secret-1 appended to the text that gets signed.
	 */
	static XXSDKParams params() {
		Properties properties = new Properties();
		properties.setProperty("mz_appid", "app-1");
		properties.setProperty("mz_appkey", "key-1");
		properties.setProperty("mz_appsecret", "secret-1");
		return new XXSDKParams(properties);
	}

	@Before
	public void setUp() throws Exception {
		// Clearing the private static mInstance by reflection makes Tsdk.getInstance build a new
		// object, so init and login state do not carry over between tests; this breaks if the
		// field is renamed.
		java.lang.reflect.Field instance = Tsdk.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		// The outcomes are static and outlive a test, so they are reset here: an account with age
		// 0 (not real-name checked), payResult 1 and exitResult 2.
		MzGameCenterPlatform.signedInAccount = new MzAccountInfo("uid-1", "session-1", 0);
		MzGameCenterPlatform.payResult = 1;
		MzGameCenterPlatform.exitResult = 2;
		activity = startGame();
	}

	private Tsdk init() {
		Tsdk.getInstance().initSDK(params());
		return Tsdk.getInstance();
	}

	/** The last message logged that starts with the text. */
	private static String logged(String start) {
		// Stays null when nothing matches, which tests use to assert that a step never happened; a
		// later match overwrites an earlier one.
		String last = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.startsWith(start)) {
				last = item.msg;
			}
		}
		return last;
	}

	/**
	 * Only the type and the level vary between tests; vip 3 and power 900 are fixed.
	 */
	private static XXUserExtraData role(int type, String level) {
		return new XXUserExtraData(type, "role-1", "Hero", level, "s1", 3, 900L);
	}

	@Test
	public void initReportsOne() {
		init();
		assertEquals("onResult 1: init success", logged("onResult"));
	}

	@Test
	public void loginHandsTheAccountToTheHostAndChecksTheRealName() {
		Tsdk tsdk = init();
		tsdk.loginSDK();
		// uid and session come from the account, uuid from ANDROID_ID, and agent_id and site_id
		// from the meta-data ints.
		assertEquals("onLoginResult {\"uid\":\"uid-1\",\"session_id\":\"session-1\",\"uuid\":\"device-1\",\"agent_id\":12,\"site_id\":34}",
				logged("onLoginResult"));
		assertTrue(tsdk.isLogined());
		// With age 0, getMzAuthenticationInfo reports code 0, and the test expects Tsdk to go on
		// to authenticateID.
		assertEquals("authenticateID", logged("authenticateID"));

		// Clearing the log keeps the first login's messages out of the checks that follow.
		ShadowLog.clear();
		// Age 20 makes getMzAuthenticationInfo report code 1 with that age, so the expected
		// outcome is a logged age message and no authenticateID.
		MzGameCenterPlatform.signedInAccount = new MzAccountInfo("uid-2", "session-2", 20);
		tsdk.loginSDK();
		assertEquals("已经实名认证age: 20", logged("已经实名认证"));
		assertEquals(null, logged("authenticateID"));
	}

	@Test
	public void loginFailsWhenCancelledAndDoesNothingWithoutNetwork() {
		Tsdk tsdk = init();
		// A null account makes login answer with code 2; the expected result is no onLoginResult
		// to the host and isLogined still false.
		MzGameCenterPlatform.signedInAccount = null;
		tsdk.loginSDK();
		assertEquals("login", logged("login"));
		assertEquals(null, logged("onLoginResult"));
		assertFalse(tsdk.isLogined());

		ShadowLog.clear();
		// With no active network, XXSDKTools.isNetworkAvailable returns false, and the test
		// expects Tsdk not to call the game-centre login at all.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tsdk.loginSDK();
		assertEquals(null, logged("login"));
	}

	@Test
	public void loginAskedBeforeInitRunsAfterInit() {
		Tsdk tsdk = Tsdk.getInstance();
		// Expects a login requested before init to be held and carried out by the later initSDK.
		tsdk.loginSDK();
		assertEquals(null, logged("onLoginResult"));
		tsdk.initSDK(params());
		assertTrue(logged("onLoginResult").contains("uid-1"));
	}

	@Test
	public void paySignsTheOrderAndMapsTheResult() {
		Tsdk tsdk = init();
		tsdk.loginSDK();
		XXPayParams order = new XXPayParams("order-1", 6, "gem", "60 gems");
		tsdk.paySDK(order);
		// payResult 1 is expected to map to host code 11; further down, 0 maps to 10 and 2 to 33.
		assertEquals("onResult 11: pay fail", logged("onResult 11"));
		String request = logged("payOnline");
		// create_time changes on each run, so it is cut out of the logged Bundle text and used to
		// rebuild the signed string.
		String time = request.replaceAll(".*create_time=(\\d+).*", "$1");
		// The fields are joined as key=value with & in alphabetical key order, and ":" plus the
		// app secret goes at the end. Price 6 fills both the per-unit and the total price,
		// product_unit is empty, and user_info is built from the meta-data and the order id.
		String signed = "app_id=app-1&buy_amount=1&cp_order_id=order-1&create_time=" + time
				+ "&pay_type=0&product_body=60 gems&product_id=gem&product_per_price=6&product_subject=60 gems&product_unit="
				+ "&total_price=6&uid=uid-1&user_info=mtype:7|appid:1001|agent_id:12|site_id:34|order_id:order-1:secret-1";
		assertTrue(request.contains("sign=" + MD5Utils.sign(signed)));

		MzGameCenterPlatform.payResult = 0;
		tsdk.paySDK(order);
		assertEquals("onResult 10: pay success", logged("onResult 10"));
		MzGameCenterPlatform.payResult = 2;
		tsdk.paySDK(order);
		assertEquals("onResult 33: pay cancel", logged("onResult 33"));
	}

	@Test
	public void logoutReportsEight() {
		init().logoutSDK();
		assertEquals("onResult 8: logout success", logged("onResult 8"));
	}

	@Test
	public void roleDataGoesOutForTypesOneToFiveOnly() {
		Tsdk tsdk = init();
		// Types 0 and 6 are expected to be dropped without any submitRoleInfo call.
		tsdk.submitExtraData(role(0, "12"));
		tsdk.submitExtraData(role(6, "12"));
		assertEquals(null, logged("submitRoleInfo"));
		tsdk.submitExtraData(role(5, "12"));
		assertTrue(logged("submitRoleInfo").contains("role_level=12"));
		// A level that is not a number, such as "max", is expected to be sent as 0.
		tsdk.submitExtraData(role(1, "max"));
		assertTrue(logged("submitRoleInfo").contains("role_level=0"));
	}

	@Test
	@SuppressWarnings("removal")
	public void exitFinishesTheActivityOnlyOnOne() {
		Tsdk tsdk = init();
		// exitResult 2 is expected to leave the activity running.
		tsdk.exit();
		assertFalse(activity.isFinishing());

		MzGameCenterPlatform.exitResult = 1;
		// Tsdk is expected to call System.exit(0) here, so this manager turns exit into an
		// exception to keep the test JVM alive. The empty checkPermission allows every other
		// operation, including installing the manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			tsdk.exit();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removing the manager keeps it from affecting later tests.
			System.setSecurityManager(null);
		}
		// Checked after the caught exit, so the activity must be finished before System.exit is
		// called.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameBarFollowsTheActivity() {
		// Expects initSDK to register a callback with XXSDK that passes each host lifecycle call
		// on to the game bar.
		init();
		XXSDK.getInstance().onPause();
		XXSDK.getInstance().onResume();
		XXSDK.getInstance().onDestroy();
		assertEquals("game bar pause", logged("game bar pause"));
		assertEquals("game bar resume", logged("game bar resume"));
		assertEquals("game bar destroy", logged("game bar destroy"));
	}
}
