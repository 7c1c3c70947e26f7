package com.sysarix.game.cocos;

/**
 * The JS id is stored in the field named data and passed as hideBanner's id.
 */
final class HideBannerRunnable implements Runnable {

    HideBannerRunnable(String placement,String id){
        this.placement = placement;
        this.data = id;

    }

    final String placement;
    final String data;

    @Override
    public void run() {
        AdManager.getInstance().hideBanner(placement,data);
    }
}
