/*
 * Starts the named level in GameSdk when the runnable posted by JS2J reaches the UI thread.
 */
package com.sysarix.game.cocos;

import sdk.game.core.GameSdk;

final class GameStartLevelRunnable implements Runnable {
    final String levelName;

    GameStartLevelRunnable(String level) {
        this.levelName = level;
    }

    @Override
    public void run() {
        GameSdk.getInstance().startLevel(levelName);
    }
}
