package com.sysarix.game.cocos.ads.base;

import com.sysarix.game.cocos.listener.AdListener;

public abstract class BannerAdBase {
    protected final int adapterType;
    protected final AdListener listener;
    /** The placement and data of the show in progress, handed back with each callback. */
    protected String placement;
    protected String data;

    protected BannerAdBase(String appKey, String adapterType, AdListener listener) {
        this.adapterType = Integer.parseInt(adapterType);
        this.listener = listener;
    }

    public abstract void load();

    public abstract boolean isReady();

    public abstract void show(String placement, String data);

    public abstract void hide(String placement, String id);
}
