/*
 * Adapts BaseSDK to MzGameCenterPlatform. getParams reads the app credentials, and init creates
 * the floating game bar, ties it to activity lifecycle callbacks, initializes the platform and
 * marks the base state as inited. Login and payment are posted to the UI thread, and their
 * listener result codes are mapped onto the base class's success, cancel and fail helpers. The uid
 * stored on a successful login is later placed in the payment signature and order, so pay expects
 * a prior login. After login, a real-name authentication lookup runs and starts authentication
 * when the account has none.
 */
package com.a.b.c.b;

import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzAuthenticateListener;
import com.meizu.gamesdk.model.callback.MzExitListener;
import com.meizu.gamesdk.model.callback.MzGetAuthInfoListener;
import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.GameRoleInfo;
import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.model.model.MzBuyInfo;
import com.meizu.gamesdk.online.common.exception.ParamsException;
import com.meizu.gamesdk.online.core.MzGameBarPlatform;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.xinxin.game.sdk.XXActivityCallbackAdapter;
import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;
import com.xinxin.game.sdk.XXUserExtraData;
import com.xinxin.game.sdk.utils.XXHttpUtils;
import com.xinxin.gamesdk.base.CommonFunctionUtils;

public class Tsdk extends BaseSDK {

	/**
	 * Created on the first getInstance call; the private constructor keeps outside code from
	 * making others.
	 */
	private static Tsdk mInstance;
	private MzGameBarPlatform mzGameBarPlatform;

	private String appid;
	private String appkey;
	private String appSecret;
	/**
	 * Null until a login succeeds; set in the login callback and read by pay.
	 */
	private String mUid;
	private MzAccountInfo mzAccountInfo;
	private Tsdk() {
	}

	public static Tsdk getInstance() {
		if (mInstance == null)
			mInstance = new Tsdk();
		return mInstance;
	}

	@Override
	public void getParams(XXSDKParams params) {
		appid = params.getString("mz_appid");
		appkey = params.getString("mz_appkey");
		appSecret = params.getString("mz_appsecret");
		Log.i("xinxin", "appid:" + appid);
		Log.i("xinxin", "appkey:" + appkey);
		// Only whether the secret is present is logged, not its value.
		Log.i("xinxin", "appSecret set:" + (appSecret != null && appSecret.length() > 0));
	}

	@Override
	public void init() {

		Log.i("xinxin", "s init sdk");
			
			// The bar is created and told about creation before the callback is registered,
			// because the callbacks forward destroy, resume and pause to this same object.
			mzGameBarPlatform = new MzGameBarPlatform(activity, 4);
			mzGameBarPlatform.onActivityCreate();
			XXSDK.getInstance().setActivityCallback(new XXActivityCallbackAdapter() {

				@Override
				public void onDestroy() {
					mzGameBarPlatform.onActivityDestroy();
				}

				@Override
				public void onResume() {
					mzGameBarPlatform.onActivityResume();
				}

				@Override
				public void onPause() {
					mzGameBarPlatform.onActivityPause();
				}
			});
		// initSucc follows synchronously, so a login requested before initSDK is replayed at once
		// by BaseSDK.initSDK.
		MzGameCenterPlatform.init(activity, appid, appkey);
		initSucc();
		
	}

	@Override
	public void login() {
		Log.i("xinxin", "s login sdk");
		this.activity.runOnUiThread(new Runnable() {
		
			@Override
			public void run() {
				MzGameCenterPlatform.login(activity, new MzLoginListener() {
					@Override
					public void onLoginResult(int code, MzAccountInfo mzAccountInfo, String msg) {
						// As the case comments say, 0 is success and 2 is cancel. Cancel and every
						// other code both go through loginFail, which returns the state to
						// StateInited.
						switch (code) {
						case 0: // 登录成功
							
							mUid = mzAccountInfo.getUid();
				            String session = mzAccountInfo.getSession();

				            Log.i("xinxin", "uid:" + mUid);
				    		Log.i("xinxin", "session:" + session);
				    		// The login JSON goes to XXSDK before the state becomes StateLogined,
				    		// and the authentication lookup runs last.
				    		XXSDK.getInstance().onLoginResult(getThirdLoginParam(mUid, session));
				    		loginSucc();
				    		getMzAuthenticationInfo(mzAccountInfo); // 查询实名认证状态
				           
				            
							break;
						case 2: // 登录取消
							loginFail(); break;
						default: Log.e("xinxin", "登录失败 : " + msg + " , code = " + code);
							loginFail();
						}
					}
				});
			}
		});
		
	}
	
	/**
	 * When the lookup succeeds, code 1 only logs the age and code 0 starts authenticateID. Other
	 * success codes do nothing, and failures are only logged.
	 */
	private void getMzAuthenticationInfo(MzAccountInfo mzAccountInfo) {
		MzGameCenterPlatform.getMzAuthenticationInfo(activity, appid, mzAccountInfo, new MzGetAuthInfoListener() {
			@Override
			public void success(int code, int age) {
				//注意：age为年龄  code为实名认证状态码：1：已经实名认证，0：未实名认证，需发起认证
				if(code == 1){
					Log.i("xinxin","已经实名认证age: " + age);
				}else if(code==0){
					authenticateID();
				}
			}
			@Override
			public void fail(int code, String msg) {
				//code表示错误码，msg表示错误提示信息
				Log.e("xinxin", "code: " + code + " error msg: " + msg);
			}
		});
	}

	private void authenticateID() {
		// Every outcome is only logged; login state is not affected.
		MzGameCenterPlatform.authenticateID(activity, new MzAuthenticateListener() {
			@Override
			public void onAuthenticateIDResult(int code, String msg) {
				if(code==0){
					Log.i("xinxin","实名认证成功");
				}else if(code==2){
					Log.i("xinxin",msg);
				}else{
					Log.i("xinxin","实名认证失败: " + msg);
				}
			}
		});
	}

	@Override
	public void pay(final XXPayParams xxparams) {
		// Produces pipe-separated key:value pairs, e.g.
		// "mtype:<channel>|appid:<game>|agent_id:<a>|site_id:<s>|order_id:<order>", where order_id
		// comes last with no trailing pipe. The result becomes cpUserInfo.
		StringBuilder extension = new StringBuilder();
		extension.append("mtype:")
		.append(XXHttpUtils.getIntFromMateData(activity, "XINXIN_CHANNELID") + "|")
		.append("appid:")
		.append(XXHttpUtils.getIntFromMateData(activity, "XINXIN_GAME_ID") + "|")
		.append("agent_id:")
		.append(CommonFunctionUtils.getAgentId(activity) + "|")
		.append("site_id:")
		.append(CommonFunctionUtils.getSiteId(activity) + "|")
		.append("order_id:")
		.append(xxparams.getOrderID());
		Log.i("xinxin", "Extension:" + extension.toString());		
		final String orderId =  xxparams.getOrderID() ;
	    final String signType =  "md5";
	    final String buyCount = "1";// 购买数量
	    final String cpUserInfo = extension.toString();  //游戏自定义数据
	    // amount and perPrice come from the same price, which matches because the buy count is
	    // fixed at 1.
	    final String amount= xxparams.getPrice()+"";      
	    final String productId = xxparams.getProductId();
	    final String productSubject = xxparams.getProductDesc();
	    final String productBody =xxparams.getProductDesc();      
	    final String productUnit = "";     // 产品单位名称 非必填
	    final String perPrice = xxparams.getPrice()+"";     
	    // Captured once, so the signature and the bundle carry the same time; the bundle parses it
	    // back to a long.
	    final String createTime = System.currentTimeMillis()+"";     
	    final String payType = "0";			// 支付类型
	    final StringBuilder signs = new StringBuilder();	
	    // Fields are joined as key=value with "&" in alphabetical key order, then ":" and the app
	    // secret are appended, e.g. "app_id=<id>&buy_amount=1&...&user_info=<info>:<secret>".
	    // total_price reuses perPrice. The same final variables fill buyBundle, so a change to one
	    // side must be mirrored on the other.
	    signs.append("app_id=").append(appid) 
                .append("&")
                .append("buy_amount=").append(buyCount)
                .append("&")
                .append("cp_order_id=").append(orderId)
                .append("&")
                .append("create_time=").append(createTime)
                .append("&")
                .append("pay_type=").append(payType)
                .append("&")
                .append("product_body=").append(productBody)
                .append("&")
                .append("product_id=").append(productId)
                .append("&")
                .append("product_per_price=").append(perPrice)
                .append("&")
                .append("product_subject=").append(productSubject)
                .append("&")
                .append("product_unit=").append(productUnit)
                .append("&")
                .append("total_price=").append(perPrice)
                .append("&")
                .append("uid=").append(mUid)
                .append("&")
                .append("user_info=").append(cpUserInfo)
                .append(":")
                .append(appSecret);	 
	    	  
	  
	    
	    final String sign = MD5Utils.sign(signs.toString()); 
	   
        
	    // The parse calls cannot fail, since buyCount and payType are fixed digit strings and
	    // createTime comes from currentTimeMillis.
	    final Bundle buyBundle = new MzBuyInfo().setBuyCount(Integer.parseInt(buyCount)).setCpUserInfo(cpUserInfo)
	    		.setOrderAmount(amount).setOrderId(orderId).setPerPrice(perPrice).setProductBody(productBody)
	    		.setProductId(productId).setProductSubject(productSubject).setProductUnit(productUnit).setSign(sign)
	    		.setSignType(signType).setCreateTime(Long.parseLong(createTime)).setAppid(appid).setUserUid(mUid)
	    		.setPayType(Integer.parseInt(payType)).toBundle();
	    this.activity.runOnUiThread(new Runnable() {		
			@Override
			public void run() {
				MzGameCenterPlatform.payOnline(activity,buyBundle, new MzPayListener() {
					@Override
					public void onPayResult(int code, Bundle info, String msg) {
						Log.i("xinxin", "code:"+code+";errorMsg:"+msg);
						// 0 maps to paySucc, 2 to payCancel, and any other code to payFail.
						switch (code) {
						case 0:
							paySucc();
							break;
						case 2:
							payCancel();
							break;
						default:
							payFail();
							break;
						}
					}
				});
			}
		});
		
	}

	@Override
	public void logout() {
		Log.i("xinxin", "s logout sdk");
		// logoutSucc is reported whatever code the listener receives; the base state is left
		// unchanged.
		MzGameCenterPlatform.logout(activity, new MzLoginListener() {
			
			@Override
			public void onLoginResult(int code, MzAccountInfo accountInfo, String msg) {
				logoutSucc();
			}
		});
	}

	@Override
	public void exit() {
		Log.i("xinxin", "exit sdk");
		MzGameCenterPlatform.exitSDK(activity, new MzExitListener() {
			@Override
			public void callback(int code, String msg) {
				// Only code 1 finishes the activity and ends the process; other codes leave the
				// game running.
				if (code == 1) {
					activity.finish();
					System.exit(0);
				}
			}
		});
	}
	
	
	public void submitExtraData( XXUserExtraData xxextraData){
		
		// Only data types 1 through 5 are submitted; any other type is ignored.
		if( xxextraData.getDataType()  == 3 || 
				xxextraData.getDataType() == 2 ||
				xxextraData.getDataType() == 5  ||
				xxextraData.getDataType() == 1 ||  
				xxextraData.getDataType() == 4 
				) {
			
			//判断后进行提交游戏数据
			int roleLevel = 0;
			try {
				// A non-numeric or null level throws NumberFormatException, which leaves roleLevel
				// at 0.
				roleLevel = Integer.parseInt(xxextraData.getRoleLevel());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			GameRoleInfo gameRoleInfo = new GameRoleInfo().
					setRoleId(xxextraData.getRoleID()).
					setRoleName(xxextraData.getRoleName()).
					setRoleZone(xxextraData.getServerID()).
					setRoleLevel(roleLevel).
					setRoleVip(xxextraData.getVip()).
					setRolePower((int)xxextraData.getPower());
					

			try {
				// A ParamsException is only printed, and the caller receives no error.
				MzGameCenterPlatform.submitRoleInfo(activity, gameRoleInfo.toBundle());
			} catch (ParamsException e) {
				e.printStackTrace();
			}
		}
				
	}
	
}
