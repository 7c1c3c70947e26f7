/*
 * Evaluates one JavaScript string through the Cocos bridge when run; AdManager.runScript queues it
 * on the GL thread.
 */
package com.sysarix.game.cocos;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class JsEvalTask implements Runnable {

    JsEvalTask(AdManager owner, String script) {
        this.owner = owner;
        this.script = script;
    }

    final AdManager owner;
    final String script;

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(script);
    }
}
