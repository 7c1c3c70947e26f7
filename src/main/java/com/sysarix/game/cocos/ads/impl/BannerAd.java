/*
 * Wraps one IronSource banner view and reports its events to the AdListener as adPlaceType 1. The
 * constructor builds the view on AdManager's activity and registers this object as its
 * BannerListener, so load results and clicks come back through the callbacks below. show records
 * placement and data, attaches the view at the bottom of the content on first use, makes it
 * visible and reports success at once. hide only hides the view and leaves it attached for the
 * next show.
 */
package com.sysarix.game.cocos.ads.impl;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.ads.base.BannerAdBase;
import com.sysarix.game.cocos.listener.AdListener;
import com.sysarix.game.cocos.util.Logger;

/**
 * The IronSource banner, adPlaceType 1, at the bottom of AdManager's activity. show adds it there
 * the first time; hide only makes it gone.
 */
public class BannerAd extends BannerAdBase implements BannerListener {
    private static final int AD_PLACE_TYPE = 1;

    private final IronSourceBannerLayout banner;
    /**
     * Set by the first successful load and never cleared here, so isReady stays true after a later
     * load failure or a hide.
     */
    private boolean loaded;

    public BannerAd(String appKey, String adapterType, AdListener listener) {
        super(appKey, adapterType, listener);
        // AdManager's activity must be set before construction, since the view is built on it.
        banner = IronSource.createBanner(AdManager.getInstance().activity, ISBannerSize.BANNER);
        banner.setBannerListener(this);
    }

    @Override
    public void load() {
        IronSource.loadBanner(banner);
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void show(String placement, String data) {
        this.placement = placement;
        this.data = data;
        // Android throws IllegalStateException when a view that already has a parent is added
        // again, so only the first show attaches it.
        if (banner.getParent() == null) {
            AdManager.getInstance().activity.addContentView(banner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        banner.setVisibility(View.VISIBLE);
        listener.onAdShowSuccess(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void hide(String placement, String id) {
        banner.setVisibility(View.GONE);
        // The id argument goes out in the data position; the saved placement and data stay as the
        // last show left them.
        listener.onAdClosed(adapterType, AD_PLACE_TYPE, placement, id);
    }

    @Override
    public void onBannerAdLoaded() {
        loaded = true;
        listener.onAdLoaded(adapterType, AD_PLACE_TYPE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        Logger.log("onBannerAdLoadFailed " + error.getErrorMessage());
        listener.onAdLoadError(adapterType, AD_PLACE_TYPE);
    }

    @Override
    public void onBannerAdClicked() {
        // Reports the placement and data of the last show; both are null if a click comes before
        // any show.
        listener.onAdClicked(adapterType, AD_PLACE_TYPE, placement, data);
    }
}
