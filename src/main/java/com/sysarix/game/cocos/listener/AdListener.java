package com.sysarix.game.cocos.listener;

/**
 * What the ads report. adPlaceType 1 is banner, 2 is interstitial and 3 is rewarded; placement and
 * data are those of the show in progress.
 */
public interface AdListener {
    void onAdLoaded(int adApterType, int adPlaceType);

    void onAdLoadError(int adApterType, int adPlaceType);

    void onAdShowSuccess(int adApterType, int adPlaceType, String placement, String data);

    void onAdShowFailed(int adApterType, int adPlaceType, String placement, String data);

    void onAdClicked(int adApterType, int adPlaceType, String placement, String data);

    void onAdRewarded(int adApterType, int adPlaceType, String placement, String data);

    void onAdClosed(int adApterType, int adPlaceType, String placement, String data);
}
