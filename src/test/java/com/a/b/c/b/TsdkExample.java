/*
 * Runs one whole session through Tsdk under Robolectric in the order a host would: build the
 * activity, init, log in, report a role, pay, pause and resume through XXSDK, then log out.
 * Nothing is asserted, and ShadowLog echoes each step's log to standard output.
 */
package com.a.b.c.b;

import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXUserExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The example: plays the host and runs each job once. Start it with mvn -q test -Dtest=TsdkExample */
@RunWith(RobolectricTestRunner.class)
public class TsdkExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		TsdkTest.startGame();
		Tsdk tsdk = Tsdk.getInstance();
		tsdk.initSDK(TsdkTest.params());
		// Needed because this static account starts out null, which makes login cancel, and
		// TsdkTest's setUp does not run here.
		MzGameCenterPlatform.signedInAccount = new MzAccountInfo("uid-1", "session-1", 0);
		tsdk.loginSDK();
		tsdk.submitExtraData(new XXUserExtraData(3, "role-1", "Hero", "12", "s1", 3, 900L));
		tsdk.paySDK(new XXPayParams("order-1", 6, "gem", "60 gems"));
		XXSDK.getInstance().onPause();
		XXSDK.getInstance().onResume();
		tsdk.logoutSDK();
	}
}
