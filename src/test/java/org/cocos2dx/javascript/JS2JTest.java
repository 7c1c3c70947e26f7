/*
 * Calls each JS2J entry point the way the JavaScript side does and checks what comes back. A test
 * launches through AppActivityTest's helpers and makes the call. It then idles the main looper so
 * that posted work and the stub IronSource callbacks run, and compares the scripts logged under
 * the JSB tag and the events logged under GameSdk. The last tests cover shows made before the ads
 * are ready, loads made before IronSource is initialised, and a remote config key the config
 * lacks.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.launchAndConfigure;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.JS2J;
import com.sysarix.game.cocos.ads.impl.InterstitialAd;
import com.sysarix.game.cocos.ads.impl.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import sdk.game.core.GameSdk;

/** Each bridge call, made as JavaScript makes it, then the error paths that the calls rest on. */
@RunWith(RobolectricTestRunner.class)
public class JS2JTest {
    /**
     * The app id that the store links are expected to end with.
     */
    private static final String PACKAGE = "com.sysarix.game.cubemaze";

    private static List<String> scripts() {
        // The tests read the script strings sent to JavaScript from the JSB tag.
        return logs("JSB");
    }

    private static AppActivity launchWithAdsLoaded() throws ReflectiveOperationException {
        AppActivity activity = launchAndConfigure();
        JS2J.js2JSysarixAdInit();
        // Runs the three posted loads; the config fetch has already initialised IronSource, so
        // each load succeeds, and clearing the log leaves only the test's own calls.
        idle();
        ShadowLog.clear();
        return activity;
    }

    private static IronSourceBannerLayout banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Searches only the direct children of the content view, where show attaches the banner;
        // null means no show has attached it yet.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof IronSourceBannerLayout) {
                return (IronSourceBannerLayout) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void adInitLoadsEveryAdAndTellsJs() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.js2JSysarixAdInit();
        idle();
        // The main looper runs posted tasks in order, so the scripts follow the order the loads
        // were requested: banner, then interstitial, then rewarded.
        assertEquals(List.of("CAd.instance.Ad.JSBBannerAdLoadSuccess()",
                "CAd.instance.Ad.JSBInterstitialAdLoadSuccess()",
                "CAd.instance.Ad.JSBRewardAdLoadSuccess()"), scripts());
        assertEquals(List.of("logAdLoadEvent C_Ad_Banner_Load_Succed 1",
                "logAdLoadEvent C_Ad_Interstitial_Load_Succed 1",
                "logAdLoadEvent C_Ad_Rewarded_Load_Succed 1"), logs("GameSdk"));
    }

    @Test
    public void adStartSendsTheShippedRemoteConfig() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.js2JSysarixAdStart();
        idle();
        assertEquals(List.of("CAd.instance.Ad.JSBRemoteConfig(3,30,60)"), scripts());
    }

    @Test
    public void readyInterstitialIsShownThenClosed() throws ReflectiveOperationException {
        launchWithAdsLoaded();
        JS2J.js2JSysarixInterstitialAdShow("level_end", "7");
        // Trace: show saves level_end and 7. The stub's posted task uses up the ready ad and
        // reports show success, then the close. The close calls load, and the same idle runs that
        // load's posted task, which gives the third script.
        idle();
        assertEquals(List.of("CAd.instance.Ad.JSBInterstitialAdShowSuccess()",
                "CAd.instance.Ad.JSBInterstitialAdClose()",
                "CAd.instance.Ad.JSBInterstitialAdLoadSuccess()"), scripts());
        assertTrue(logs("GameSdk").contains("logAdPlacementEvent C_Ad_Interstitial_Show_Succed 1 level_end 7"));
    }

    @Test
    public void readyRewardedVideoIsShownRewardedThenClosed() throws ReflectiveOperationException {
        launchWithAdsLoaded();
        JS2J.js2JSysarixRewardedVideoAdShow("hint", "3");
        // The stub reports opened, rewarded and closed in one task, mapped to ShowSuccess,
        // Rewarded and Close; the reload after the close adds LoadSuccess.
        idle();
        assertEquals(List.of("CAd.instance.Ad.JSBRewardAdShowSuccess()",
                "CAd.instance.Ad.JSBRewardAdRewarded()",
                "CAd.instance.Ad.JSBRewardAdClose()",
                "CAd.instance.Ad.JSBRewardAdLoadSuccess()"), scripts());
        assertTrue(logs("GameSdk").contains("logAdPlacementEvent C_Ad_Rewarded_Rewar 1 hint 3"));
    }

    @Test
    public void bannerShowsInTheActivityAndHides() throws ReflectiveOperationException {
        AppActivity activity = launchWithAdsLoaded();
        JS2J.js2JSysarixBannerAdShow("menu", "1");
        idle();
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
        assertEquals(List.of("CAd.instance.Ad.JSBBannerAdShowSuccess()"), scripts());

        JS2J.js2JSysarixBannerAdHide("menu", "1");
        idle();
        // hide only sets GONE and leaves the view attached, so banner still finds it; the close is
        // the second script, after the show's.
        assertEquals(View.GONE, banner(activity).getVisibility());
        assertEquals("CAd.instance.Ad.JSBBannerAdClose()", scripts().get(1));
    }

    @Test
    public void adClicksAndShowErrorsReachJs() throws ReflectiveOperationException {
        AppActivity activity = launchWithAdsLoaded();
        JS2J.js2JSysarixBannerAdShow("menu", "1");
        idle();
        // The stub view's click listener calls onBannerAdClicked, which reports menu and 1 saved
        // by the show.
        banner(activity).performClick();
        // A new instance registers itself as the SDK's listener and has never run show, so its
        // placement and data are null.
        InterstitialAd interstitial = new InterstitialAd("YOUR_IRONSOURCE_APP_KEY", "1", AdManager.getInstance());
        interstitial.onInterstitialAdClicked();
        interstitial.onInterstitialAdShowFailed(new IronSourceError(509, "no fill"));
        RewardedAd rewarded = new RewardedAd("YOUR_IRONSOURCE_APP_KEY", "1", AdManager.getInstance());
        rewarded.onRewardedVideoAdShowFailed(new IronSourceError(509, "no fill"));
        idle();
        assertEquals(List.of("CAd.instance.Ad.JSBBannerAdShowSuccess()",
                "CAd.instance.Ad.JSBBannerAdClick()",
                "CAd.instance.Ad.JSBInterstitialAdClick()",
                "CAd.instance.Ad.JSBInterstitialAdShowError()",
                "CAd.instance.Ad.JSBRewardAdShowError()"), scripts());
        // The null placement and data of an instance that never showed appear as text in the
        // event.
        assertTrue(logs("GameSdk").contains("logAdPlacementEvent C_Ad_Rewarded_Show_Error 1 null null"));
    }

    @Test
    public void adEventGoesToGameSdk() throws ReflectiveOperationException {
        launchAndConfigure();
        // The event name, placement and data pass through unchanged, space included.
        JS2J.js2SysarixAdEvent("reward_click", "hint", "level 4");
        idle();
        assertEquals(List.of("logAdEvent reward_click hint level 4"), logs("GameSdk"));
    }

    @Test
    public void gameEventGoesToGameSdk() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.js2SysarixEvent("tutorial_done");
        idle();
        assertEquals(List.of("logEvent tutorial_done"), logs("GameSdk"));
    }

    @Test
    public void levelStartFailAndFinishGoToGameSdk() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.js2SysarixGameStartLevel("5");
        JS2J.js2SysarixGameFailLevel("5");
        JS2J.js2SysarixGameFinishLevel("5");
        idle();
        // Failing a level logs endLevel with 0, and finishing it logs endLevel with 1.
        assertEquals(List.of("startLevel 5", "endLevel 5 0", "endLevel 5 1"), logs("GameSdk"));
    }

    @Test
    public void startRunsOnTheCallersThread() throws ReflectiveOperationException {
        launchAndConfigure();
        // No idle follows, so start must log before it returns, on the test's own thread.
        JS2J.start();
        assertEquals(List.of("start"), logs("GameSdk"));
    }

    @Test
    public void shareAppOpensAChooserWithTheStoreLink() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.shareApp();
        idle();
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the store details link of this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
    }

    @Test
    public void navigateToMarketOpensTheAppsOwnStorePage() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.navigateToMarket();
        idle();
        Intent view = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=" + PACKAGE, view.getDataString());
    }

    @Test
    public void vibrateShortAndLong() throws ReflectiveOperationException {
        AppActivity activity = launchAndConfigure();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        JS2J.vibrateShort();
        // Read before vibrateLong, because the shadow keeps only the latest duration.
        long shortVibration = shadowOf(vibrator).getMilliseconds();
        JS2J.vibrateLong();
        assertTrue(shadowOf(vibrator).isVibrating());
        // The long vibration must still be running and must last longer than the short one.
        assertTrue(shortVibration > 0 && shortVibration < shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void leaderboardShowsTheBestScoreOfItsLevel() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.setScore(41, 120);
        // Scores are kept per level and the best one wins. Level 41 gets 120 and then 90 and keeps
        // 120, while 500 goes to level 42 and doesn't count for 41.
        JS2J.setScore(41, 90);
        JS2J.setScore(42, 500);
        JS2J.showLeaderboard(41);
        assertEquals(List.of("showLeaderboard 41 best 120"), logs("GameSdk"));
    }

    @Test
    public void adsShownBeforeTheyAreReadyShowNothing() throws ReflectiveOperationException {
        launchAndConfigure();
        JS2J.js2JSysarixAdInit();
        // There is no idle since init, so the posted loads haven't run and every ready flag is
        // still false; none of the three shows may reach the SDK.
        JS2J.js2JSysarixInterstitialAdShow("p", "d");
        JS2J.js2JSysarixRewardedVideoAdShow("p", "d");
        JS2J.js2JSysarixBannerAdShow("p", "d");
        // idle now delivers only the load results, so no Show script and no SDK show line appear.
        idle();
        assertFalse(scripts().toString(), scripts().stream().anyMatch(script -> script.contains("Show")));
        assertFalse(logs("IronSource").stream().anyMatch(line -> line.startsWith("show")));
    }

    @Test
    public void loadsBeforeIronSourceIsInitialisedFail() throws ReflectiveOperationException {
        // launch without finishConfigFetch: IronSource.init hasn't run and its app key was reset
        // to null, so each load fails with error 508.
        launch();
        JS2J.js2JSysarixAdInit();
        idle();
        assertEquals(List.of("CAd.instance.Ad.JSBBannerAdLoadError()",
                "CAd.instance.Ad.JSBInterstitialAdLoadError()",
                "CAd.instance.Ad.JSBRewardAdLoadError()"), scripts());
        assertTrue(logs("GameSdk").contains("logAdLoadEvent C_Ad_Rewarded_Load_Error 1"));
    }

    @Test
    public void remoteConfigKeyTheConfigLacksGivesZero() {
        // Runs without launching the app; a key that is absent from the config reads as 0.
        assertEquals(0, GameSdk.getInstance().remoteConfig.getValue("Gismart_not_shipped"));
    }
}
