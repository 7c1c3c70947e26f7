/*
 * Carries an ad event's name, value and detail from the JS bridge to the UI thread, where run
 * passes them unchanged to GameSdk.logAdEvent.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class AdEventRunnable implements Runnable {
    final String name;
    final String value;
    final String detail;

    AdEventRunnable(String name, String value, String detail) {
        this.name = name;
        this.value = value;
        this.detail = detail;
    }

    @Override
    public void run() {
        GameSdk.getInstance().logAdEvent(name, value, detail);
    }
}
