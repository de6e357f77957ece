// Stand-in for the game-centre SDK's real-name check callback.
package com.meizu.gamesdk.model.callback;

public interface MzAuthenticateListener {
	void onAuthenticateIDResult(int code, String msg);
}
