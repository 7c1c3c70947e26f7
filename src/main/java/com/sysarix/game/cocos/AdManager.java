/*
 * Owns the banner, interstitial and rewarded ad objects behind one lazily created singleton and
 * relays their listener callbacks back into the game's JavaScript. Creating the instance starts
 * ConfigFetchTask, which looks up the advertiser id off the main thread and then calls applyConfig
 * to initialise IronSource. JS2J posts runnables that call initAds, the show and hide methods and
 * sendRemoteConfig. Each ad callback logs a GameSdk event where it has one, then builds a fixed JS
 * call string that runScript evaluates on the Cocos GL thread. The activity and appContext must be
 * set first, since applyConfig and runScript read them.
 */
package com.sysarix.game.cocos;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.sysarix.game.cocos.ads.base.BannerAdBase;
import com.sysarix.game.cocos.ads.base.InterstitialAdBase;
import com.sysarix.game.cocos.ads.base.RewardedAdBase;
import com.sysarix.game.cocos.ads.impl.BannerAd;
import com.sysarix.game.cocos.ads.impl.InterstitialAd;
import com.sysarix.game.cocos.ads.impl.RewardedAd;
import com.sysarix.game.cocos.listener.AdListener;
import com.sysarix.game.cocos.util.Logger;

import org.cocos2dx.javascript.AppActivity;

import sdk.game.core.GameSdk;

public class AdManager implements AdListener {

    /**
     * Created by the first getInstance call; every bridge runnable reaches the ads through it.
     */
    private static AdManager instance = null;
    private BannerAdBase bannerAd;
    private InterstitialAdBase interstitialAd;
    private RewardedAdBase rewardedAd;

    /**
     * Passed to applyConfig by ConfigFetchTask once the advertiser id is known.
     */
    String adKey = "YOUR_IRONSOURCE_APP_KEY";

    /**
     * Public and set through setAppContext and setActivity. The activity must be a Cocos
     * AppActivity because runScript casts it, and it is also the target of every JS2J post.
     */
    public Context appContext = null;
    public Activity activity = null;

    /**
     * Starting the fetch here means IronSource initialisation begins as soon as the singleton
     * exists. applyConfig runs later on the main thread, when the task finishes.
     */
    public AdManager() {
        new ConfigFetchTask(this).execute();
    }

    /**
     * Called from ConfigFetchTask.onPostExecute with adKey and either the advertiser id or the
     * fallback used when the id was empty. It reads activity and appContext through getInstance,
     * so both must already be set on the singleton. Client-side callbacks and the user id are
     * configured before IronSource.init, and network-state tracking after it.
     */
    final void applyConfig(String key, String userId) {
        IntegrationHelper.validateIntegration(getInstance().activity);
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(userId);
        IronSource.init(getInstance().activity, key);
        IronSource.shouldTrackNetworkState(getInstance().appContext, true);
    }

    /**
     * Each format is built with the same key, the string "1" and this manager as its AdListener,
     * then asked to load at once. The callbacks below map adPlaceType 1, 2 and 3 to the banner,
     * interstitial and rewarded event names.
     */
    public void initAds() {
        bannerAd = new BannerAd("YOUR_IRONSOURCE_APP_KEY", "1", this);
        interstitialAd = new InterstitialAd("YOUR_IRONSOURCE_APP_KEY", "1", this);
        rewardedAd = new RewardedAd("YOUR_IRONSOURCE_APP_KEY", "1", this);

        bannerAd.load();
        interstitialAd.load();
        rewardedAd.load();
    }

    /**
     * Reads three integer remote-config values and passes them in order to the JS handler; for
     * example, values 5, 30 and 60 produce the script CAd.instance.Ad.JSBRemoteConfig(5,30,60).
     */
    public void sendRemoteConfig() {

        int levelNumber = GameSdk.getInstance().remoteConfig.getValue("Gismart_level_number");
        int timeoutBetweenAds = GameSdk.getInstance().remoteConfig.getValue("Gismart_timeout_between_ads");
        int timeoutAfterRewardVideoBeforeNextInterstitial = GameSdk.getInstance().remoteConfig.getValue("Gismart_timeout_after_reward_video_before_next_interstitial");

        runScript("CAd.instance.Ad.JSBRemoteConfig(" + levelNumber + "," + timeoutBetweenAds + "," + timeoutAfterRewardVideoBeforeNextInterstitial + ")");
    }

    /**
     * When the rewarded ad is not ready, the call returns without showing anything or raising any
     * callback. initAds must have run first, since rewardedAd is null until then.
     */
    public void showRewardedVideo(String placement, String data) {
        if (rewardedAd.isReady()) {
            rewardedAd.show(placement, data);
        }
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onAdShowFailed(int adapterType, int adPlaceType, String placement, String data) {
        Logger.log("onAdShowFailed adapterType:" + adapterType + " adPlaceType:" + adPlaceType);
        switch (adPlaceType) {
            case 1:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Banner_Show_Error", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBBannerAdShowError()");
                break;
            case 2:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Interstitial_Show_Error", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBInterstitialAdShowError()");
                break;
            case 3:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Rewarded_Show_Error", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBRewardAdShowError()");
                break;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lazily creates the singleton on first use, which also starts ConfigFetchTask.
     */
    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public void showInterstitial(String placement, String data) {
        Logger.log("showInterstitial");
        if (interstitialAd.isReady()) {
            interstitialAd.show(placement, data);
        }
    }

    @Override
    public void onAdShowSuccess(int adapterType, int adPlaceType, String placement, String data) {
        Logger.log("onAdShowSuccess adapterType:" + adapterType + " adPlaceType:" + adPlaceType);
        switch (adPlaceType) {
            case 1:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Banner_Show_Succed", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBBannerAdShowSuccess()");
                break;
            case 2:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Interstitial_Show_Succed", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBInterstitialAdShowSuccess()");
                break;
            case 3:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Rewarded_Show_Succed", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBRewardAdShowSuccess()");
                break;
        }
    }

    public void showBanner(String placement, String data) {
        Logger.log("showBanner");
        if (bannerAd.isReady()) {
            bannerAd.show(placement, data);
        }
    }

    /**
     * Unlike the show methods, there is no readiness check here. bannerAd must exist, so initAds
     * has to have run.
     */
    public void hideBanner(String placement, String id) {
        bannerAd.hide(placement, id);
    }

    @Override
    public void onAdClicked(int adapterType, int adPlaceType, String placement, String data) {
        Logger.log("onAdClicked adapterType:" + adapterType + " adPlaceType:" + adPlaceType);

        switch (adPlaceType) {
            case 1:
                runScript("CAd.instance.Ad.JSBBannerAdClick()");
                break;
            case 2:
                runScript("CAd.instance.Ad.JSBInterstitialAdClick()");
                break;
            case 3:
                runScript("CAd.instance.Ad.JSBRewardAdClick()");
                break;
        }
    }

    /**
     * Wraps the script in a JsEvalTask and queues it with runOnGLThread, so the Cocos bridge
     * evaluates it on the GL thread whatever thread the ad callback arrived on. Throws if activity
     * is null or is not an AppActivity.
     */
    public void runScript(String script) {

        ((AppActivity) activity).runOnGLThread(new JsEvalTask(this, script));
    }

    @Override
    public void onAdLoadError(int adapterType, int adPlaceType) {
        Logger.log("onAdLoadError adapterType:" + adapterType + " adPlaceType:" + adPlaceType);
        switch (adPlaceType) {
            case 1:
                GameSdk.getInstance().logAdLoadEvent("C_Ad_Banner_Load_Error", adapterType);
                runScript("CAd.instance.Ad.JSBBannerAdLoadError()");
                break;
            case 2:
                GameSdk.getInstance().logAdLoadEvent("C_Ad_Interstitial_Load_Error", adapterType);
                runScript("CAd.instance.Ad.JSBInterstitialAdLoadError()");
                break;
            case 3:
                GameSdk.getInstance().logAdLoadEvent("C_Ad_Rewarded_Load_Error", adapterType);
                runScript("CAd.instance.Ad.JSBRewardAdLoadError()");
                break;
        }
    }

    @Override
    public void onAdLoaded(int adapterType, int adPlaceType) {
        Logger.log("onAdLoaded adapterType:" + adapterType + " adPlaceType:" + adPlaceType);
        switch (adPlaceType) {
            case 1:
                GameSdk.getInstance().logAdLoadEvent("C_Ad_Banner_Load_Succed", adapterType);
                runScript("CAd.instance.Ad.JSBBannerAdLoadSuccess()");
                break;
            case 2:
                GameSdk.getInstance().logAdLoadEvent("C_Ad_Interstitial_Load_Succed", adapterType);
                runScript("CAd.instance.Ad.JSBInterstitialAdLoadSuccess()");
                break;
            case 3:
                GameSdk.getInstance().logAdLoadEvent("C_Ad_Rewarded_Load_Succed", adapterType);
                runScript("CAd.instance.Ad.JSBRewardAdLoadSuccess()");
                break;
        }
    }

    //激励视频播放成功
    @Override
    public void onAdRewarded(int adapterType, int adPlaceType, String placement, String data) {
        // Only adPlaceType 3 is handled; a reward reported for any other kind is logged here and
        // otherwise ignored.
        Logger.log("onAdRewarded adapterType:" + adapterType + " adPlaceType:" + adPlaceType);
        switch (adPlaceType) {
            case 3:
                GameSdk.getInstance().logAdPlacementEvent("C_Ad_Rewarded_Rewar", adapterType, placement, data);
                runScript("CAd.instance.Ad.JSBRewardAdRewarded()");
                break;
        }
    }

    /**
     * Like clicks, closes are forwarded to JS only, with no analytics event.
     */
    @Override
    public void onAdClosed(int adapterType, int adPlaceType, String placement, String data) {
        Logger.log("onAdClosed adapterType:" + adapterType + " adPlaceType:" + adPlaceType);
        switch (adPlaceType) {
            case 1:
                runScript("CAd.instance.Ad.JSBBannerAdClose()");
                break;
            case 2:
                runScript("CAd.instance.Ad.JSBInterstitialAdClose()");
                break;
            case 3:
                runScript("CAd.instance.Ad.JSBRewardAdClose()");
                break;
        }
    }
}
