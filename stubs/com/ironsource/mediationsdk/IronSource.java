// Stand-in for the IronSource ad SDK (an ad service, not rebuilt here). It logs what it is given
// (tag "IronSource"). A load before init with a key fails, one after it succeeds. Showing a ready
// ad uses it up and plays it through at once; showing one that isn't ready fails. Callbacks come
// on the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

public class IronSource {
    private static final String TAG = "IronSource";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoManualListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    /** There are no Google Play services here, so there is no advertiser id. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String userId) {
        Log.d(TAG, "setUserId " + userId);
    }

    public static void init(Activity activity, String appKey) {
        Log.d(TAG, "init " + appKey);
        IronSource.appKey = appKey;
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        Log.d(TAG, "shouldTrackNetworkState " + track);
    }

    private static IronSourceError loadError() {
        return appKey == null || appKey.isEmpty() ? new IronSourceError(508, "init was not called") : null;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            IronSourceError error = loadError();
            interstitialReady = error == null;
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(error);
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        Log.d(TAG, "showInterstitial " + placementName);
        MAIN.post(() -> {
            if (!interstitialReady) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "no ad to show"));
                return;
            }
            interstitialReady = false;
            interstitialListener.onInterstitialAdShowSucceeded();
            // The close follows show success in the same task here, whereas the real SDK reports
            // onInterstitialAdClosed only once the user dismisses the full-screen ad.
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void setManualLoadRewardedVideo(RewardedVideoManualListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        MAIN.post(() -> {
            IronSourceError error = loadError();
            rewardedVideoAvailable = error == null;
            if (rewardedVideoAvailable) {
                rewardedVideoListener.onRewardedVideoAdReady();
            } else {
                rewardedVideoListener.onRewardedVideoAdLoadFailed(error);
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        Log.d(TAG, "showRewardedVideo " + placementName);
        MAIN.post(() -> {
            if (!rewardedVideoAvailable) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "no video to show"));
                return;
            }
            rewardedVideoAvailable = false;
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
            rewardedVideoListener.onRewardedVideoAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        MAIN.post(() -> {
            IronSourceError error = loadError();
            BannerListener listener = banner.bannerListener;
            if (error == null) {
                listener.onBannerAdLoaded();
            } else {
                listener.onBannerAdLoadFailed(error);
            }
        });
    }
}
