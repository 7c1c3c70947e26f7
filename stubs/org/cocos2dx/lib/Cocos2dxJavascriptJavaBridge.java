// Stand-in for the Cocos2d-x JavaScript bridge, which is not rebuilt here. No JavaScript engine
// runs, so each script is logged (tag "JSB") where a run and the tests can see it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("JSB", script);
    }
}
