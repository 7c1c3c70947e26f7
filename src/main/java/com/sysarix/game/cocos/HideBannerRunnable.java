package com.sysarix.game.cocos;

/**
 * Carries JS placement and id to hideBanner, which runs on the UI thread.
 */
final class HideBannerRunnable implements Runnable {

    HideBannerRunnable(String placement,String id){
        this.placement = placement;
        this.id = id;

    }

    final String placement;
    final String id;

    @Override
    public void run() {
        AdManager.getInstance().hideBanner(placement,id);
    }
}
