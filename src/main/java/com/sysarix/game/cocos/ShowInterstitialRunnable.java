/*
 * Carries JS placement and data to AdManager.showInterstitial on the UI thread; nothing shows if
 * the interstitial is not ready.
 */
package com.sysarix.game.cocos;

final class ShowInterstitialRunnable implements Runnable {

    ShowInterstitialRunnable(String placement,String data){
        this.placement = placement;
        this.data = data;
    }

    final String placement;
    final String data;

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(placement,data);
    }
}
