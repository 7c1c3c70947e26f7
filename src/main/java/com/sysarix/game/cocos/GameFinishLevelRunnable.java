/*
 * Ends the named level in GameSdk with second argument 1, where GameFailLevelRunnable passes 0.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class GameFinishLevelRunnable implements Runnable {
    final String levelName;

    GameFinishLevelRunnable(String level) {
        this.levelName = level;
    }

    @Override
    public void run() {
        GameSdk.getInstance().endLevel(levelName, 1);
    }
}
