/*
 * Runs AdManager.initAds on the UI thread, where JS2J posts it.
 */
package com.sysarix.game.cocos;

final class InitAdsRunnable implements Runnable {

    InitAdsRunnable() {
    }

    @Override
    public void run() {
        AdManager.getInstance().initAds();
    }
}
