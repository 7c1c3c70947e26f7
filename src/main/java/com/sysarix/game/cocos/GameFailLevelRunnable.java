/*
 * Ends the named level in GameSdk with second argument 0, where GameFinishLevelRunnable passes 1.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class GameFailLevelRunnable implements Runnable {
    final String levelName;

    GameFailLevelRunnable(String level) {
        this.levelName = level;
    }

    @Override
    public void run() {
        GameSdk.getInstance().endLevel(levelName, 0);
    }
}
