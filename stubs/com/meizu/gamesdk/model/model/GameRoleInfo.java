// Stand-in for the game-centre SDK's role data, handed on as a Bundle.
package com.meizu.gamesdk.model.model;

import android.os.Bundle;

public class GameRoleInfo {

	private final Bundle bundle = new Bundle();

	public GameRoleInfo setRoleId(String value) {
		bundle.putString("role_id", value);
		return this;
	}

	public GameRoleInfo setRoleName(String value) {
		bundle.putString("role_name", value);
		return this;
	}

	public GameRoleInfo setRoleZone(String value) {
		bundle.putString("role_zone", value);
		return this;
	}

	public GameRoleInfo setRoleLevel(int value) {
		bundle.putInt("role_level", value);
		return this;
	}

	public GameRoleInfo setRoleVip(int value) {
		bundle.putInt("role_vip", value);
		return this;
	}

	public GameRoleInfo setRolePower(int value) {
		bundle.putInt("role_power", value);
		return this;
	}

	public Bundle toBundle() {
		return bundle;
	}
}
