// Stand-in for the host SDK's role data that the game reports.
package com.xinxin.game.sdk;

public class XXUserExtraData {

	private final int dataType;
	private final String roleID;
	private final String roleName;
	private final String roleLevel;
	private final String serverID;
	private final int vip;
	private final long power;

	public XXUserExtraData(int dataType, String roleID, String roleName, String roleLevel, String serverID, int vip, long power) {
		this.dataType = dataType;
		this.roleID = roleID;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverID = serverID;
		this.vip = vip;
		this.power = power;
	}

	public int getDataType() {
		return dataType;
	}

	public String getRoleID() {
		return roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getServerID() {
		return serverID;
	}

	public int getVip() {
		return vip;
	}

	public long getPower() {
		return power;
	}
}
