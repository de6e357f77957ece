// Stand-in for the game-centre SDK's exit callback.
package com.meizu.gamesdk.model.callback;

public interface MzExitListener {
	void callback(int code, String msg);
}
