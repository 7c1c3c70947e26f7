/*
 * Carries JS placement and data to AdManager.showRewardedVideo on the UI thread; nothing shows if
 * the rewarded ad is not ready.
 */
package com.sysarix.game.cocos;

final class ShowRewardedVideoRunnable implements Runnable {

    ShowRewardedVideoRunnable(String placement,String data){
        this.placement = placement;
        this.data = data;
    }

    final String placement;
    final String data;

    @Override
    public void run() {
        AdManager.getInstance().showRewardedVideo(placement,data);
    }
}
