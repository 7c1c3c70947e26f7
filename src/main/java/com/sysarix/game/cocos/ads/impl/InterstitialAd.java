/*
 * Drives IronSource's interstitial through its static API and turns each SDK callback into an
 * AdListener call with adPlaceType 2. The constructor registers this object as the SDK's
 * interstitial listener. show stores placement and data, since the callbacks carry neither, and
 * every later report reuses them. Readiness is asked of the SDK each time rather than tracked
 * here, and each close starts the next load.
 */
package com.sysarix.game.cocos.ads.impl;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.sysarix.game.cocos.ads.base.InterstitialAdBase;
import com.sysarix.game.cocos.listener.AdListener;
import com.sysarix.game.cocos.util.Logger;

/**
 * The IronSource interstitial, adPlaceType 2. Once an ad closes, the next one loads.
 */
public class InterstitialAd extends InterstitialAdBase implements InterstitialListener {
    private static final int AD_PLACE_TYPE = 2;

    public InterstitialAd(String appKey, String adapterType, AdListener listener) {
        super(appKey, adapterType, listener);
        // The SDK holds a single interstitial listener, so the instance registered last receives
        // the callbacks.
        IronSource.setInterstitialListener(this);
    }

    @Override
    public void load() {
        IronSource.loadInterstitial();
    }

    @Override
    public boolean isReady() {
        return IronSource.isInterstitialReady();
    }

    @Override
    public void show(String placement, String data) {
        this.placement = placement;
        this.data = data;
        // Only the placement goes to the SDK; data stays here for the reports.
        IronSource.showInterstitial(placement);
    }

    @Override
    public void onInterstitialAdReady() {
        listener.onAdLoaded(adapterType, AD_PLACE_TYPE);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        Logger.log("onInterstitialAdLoadFailed " + error.getErrorMessage());
        listener.onAdLoadError(adapterType, AD_PLACE_TYPE);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        listener.onAdShowSuccess(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        Logger.log("onInterstitialAdShowFailed " + error.getErrorMessage());
        listener.onAdShowFailed(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onInterstitialAdClicked() {
        listener.onAdClicked(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onInterstitialAdClosed() {
        listener.onAdClosed(adapterType, AD_PLACE_TYPE, placement, data);
        // The listener sees the close before the reload's result, which arrives later through
        // onInterstitialAdReady or onInterstitialAdLoadFailed.
        load();
    }
}
