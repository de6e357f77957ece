// Stand-in for the game-centre SDK's signed-in player; an age of 0 means not yet real-name checked.
package com.meizu.gamesdk.model.model;

public class MzAccountInfo {

	private final String uid;
	private final String session;
	private final int age;

	public MzAccountInfo(String uid, String session, int age) {
		this.uid = uid;
		this.session = session;
		this.age = age;
	}

	public String getUid() {
		return uid;
	}

	public String getSession() {
		return session;
	}

	public int getAge() {
		return age;
	}
}
