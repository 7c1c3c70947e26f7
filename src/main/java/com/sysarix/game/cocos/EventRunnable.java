/*
 * Forwards one event name from the JS bridge to GameSdk.logEvent when run on the UI thread.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class EventRunnable implements Runnable {
    final String name;

    EventRunnable(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        GameSdk.getInstance().logEvent(name);
    }
}
