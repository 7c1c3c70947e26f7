package org.cocos2dx.javascript;

import android.os.Bundle;

import com.sysarix.game.cocos.AdManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity. It hands itself and the application context to AdManager, which every
 * bridge call and ConfigFetchTask read.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().setActivity(this);
        AdManager.getInstance().setAppContext(getApplicationContext());
    }
}
