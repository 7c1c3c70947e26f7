/*
 * Carries JS placement and data to AdManager.showBanner on the UI thread; nothing shows if the
 * banner is not ready.
 */
package com.sysarix.game.cocos;

final class ShowBannerRunnable implements Runnable {

    ShowBannerRunnable(String placement,String data){
        this.placement = placement;
        this.data = data;
    }

    final String placement;
    final String data;

    @Override
    public void run() {
        AdManager.getInstance().showBanner(placement,data);
    }
}
