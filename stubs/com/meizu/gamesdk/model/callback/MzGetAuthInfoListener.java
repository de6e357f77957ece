// Stand-in for the game-centre SDK's real-name status callback.
package com.meizu.gamesdk.model.callback;

public interface MzGetAuthInfoListener {
	void success(int code, int age);

	void fail(int code, String msg);
}
