/*
 * Application subclass that installs MultiDex in attachBaseContext, before onCreate runs. It then
 * initialises GameSdk once with the application context, which it also keeps in a static field.
 */
package com.sysarix.game.cocos;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import sdk.game.core.GameSdk;

public class SysarixApplication extends Application {

    private static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        GameSdk.getInstance().init(appContext);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
