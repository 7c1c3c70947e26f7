/*
 * Calls GameSdk.shareApp on the UI thread, posted by JS2J.shareApp.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class ShareAppRunnable implements Runnable {
    ShareAppRunnable() {
    }

    @Override
    public void run() {
        GameSdk.getInstance().shareApp();
    }
}
