/*
 * Sends each message to Android's debug log under one fixed tag.
 */
package com.sysarix.game.cocos.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "Sysarix";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
