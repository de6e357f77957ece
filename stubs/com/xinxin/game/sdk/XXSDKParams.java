// Stand-in for the host SDK's channel parameters, read from the properties the host gives.
package com.xinxin.game.sdk;

import java.util.Properties;

public class XXSDKParams {

	private final Properties properties;

	public XXSDKParams(Properties properties) {
		this.properties = properties;
	}

	public String getString(String key) {
		return properties.getProperty(key);
	}
}
