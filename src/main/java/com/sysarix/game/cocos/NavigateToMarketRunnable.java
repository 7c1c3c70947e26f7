/*
 * Calls GameSdk.navigateToMarket on the UI thread for JS2J.navigateToMarket.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class NavigateToMarketRunnable implements Runnable {
    NavigateToMarketRunnable() {
    }

    @Override
    public void run() {
        GameSdk.getInstance().navigateToMarket();
    }
}
