package com.sysarix.game.cocos.listener;

/**
 * What the ads report. adPlaceType 1 is banner, 2 is interstitial and 3 is rewarded; placement and
 * data are those of the show in progress.
 */
public interface AdListener {
    void onAdLoaded(int adapterType, int adPlaceType);

    void onAdLoadError(int adapterType, int adPlaceType);

    void onAdShowSuccess(int adapterType, int adPlaceType, String placement, String data);

    void onAdShowFailed(int adapterType, int adPlaceType, String placement, String data);

    void onAdClicked(int adapterType, int adPlaceType, String placement, String data);

    void onAdRewarded(int adapterType, int adPlaceType, String placement, String data);

    void onAdClosed(int adapterType, int adPlaceType, String placement, String data);
}
