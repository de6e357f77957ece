// Stand-in for the game-centre SDK's error on bad parameters.
package com.meizu.gamesdk.online.common.exception;

public class ParamsException extends Exception {
}
