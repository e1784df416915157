/*
 * Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: each message that the
 * game would receive is written as one line to the Android log.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	private static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, "UnitySendMessage " + gameObject + " " + method + " " + message);
	}
}
