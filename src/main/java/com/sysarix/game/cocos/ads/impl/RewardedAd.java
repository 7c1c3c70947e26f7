/*
 * Drives IronSource's rewarded video in manual load mode and turns each SDK callback into an
 * AdListener call with adPlaceType 3. The constructor registers this object as the SDK's rewarded
 * listener. show saves placement and data for the reports of that show: the video opening counts
 * as show success, then the reward and the close follow. Readiness is asked of the SDK, and each
 * close requests the next video.
 */
package com.sysarix.game.cocos.ads.impl;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;
import com.sysarix.game.cocos.ads.base.RewardedAdBase;
import com.sysarix.game.cocos.listener.AdListener;
import com.sysarix.game.cocos.util.Logger;

/**
 * The IronSource rewarded video, loaded by hand, adPlaceType 3. Once a video closes, the next one
 * loads.
 */
public class RewardedAd extends RewardedAdBase implements RewardedVideoManualListener {
    private static final int AD_PLACE_TYPE = 3;

    public RewardedAd(String appKey, String adapterType, AdListener listener) {
        super(appKey, adapterType, listener);
        // In manual mode the SDK fetches a video only when load runs, which happens on request and
        // after each close.
        IronSource.setManualLoadRewardedVideo(this);
    }

    @Override
    public void load() {
        IronSource.loadRewardedVideo();
    }

    @Override
    public boolean isReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    @Override
    public void show(String placement, String data) {
        this.placement = placement;
        this.data = data;
        // The placement reaches the SDK; data is kept only for the reports.
        IronSource.showRewardedVideo(placement);
    }

    @Override
    public void onRewardedVideoAdReady() {
        listener.onAdLoaded(adapterType, AD_PLACE_TYPE);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(IronSourceError error) {
        Logger.log("onRewardedVideoAdLoadFailed " + error.getErrorMessage());
        listener.onAdLoadError(adapterType, AD_PLACE_TYPE);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Opening the video is what counts as the show succeeding.
        listener.onAdShowSuccess(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        Logger.log("onRewardedVideoAdShowFailed " + error.getErrorMessage());
        listener.onAdShowFailed(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement rewardPlacement) {
        // The SDK's rewardPlacement is ignored; the reward is reported with the placement and data
        // saved by show.
        listener.onAdRewarded(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement clickPlacement) {
        listener.onAdClicked(adapterType, AD_PLACE_TYPE, placement, data);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        listener.onAdClosed(adapterType, AD_PLACE_TYPE, placement, data);
        // Reloads after the close so a video can be ready for the next show; the close is reported
        // first.
        load();
    }
}
