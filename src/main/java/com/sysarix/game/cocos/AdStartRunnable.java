package com.sysarix.game.cocos;

/**
 * Posted by js2JSysarixAdStart; it forwards remote config and does not touch the ad objects.
 */
final class AdStartRunnable implements Runnable {

    AdStartRunnable() {
    }

    @Override
    public void run() {
        //send remote config
        AdManager.getInstance().sendRemoteConfig();
    }
}
