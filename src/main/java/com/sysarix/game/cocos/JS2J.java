package com.sysarix.game.cocos;

import com.sysarix.game.cocos.util.Logger;

import org.cocos2dx.javascript.AppActivity;

import sdk.game.core.GameSdk;

/**
 *
 * js call java
 * java method name consistent with js
 */
public class JS2J {
    /**
     * Every bridge call casts AdManager's activity to AppActivity, so setActivity must have run
     * with an AppActivity before JS calls in. Otherwise the cast or the call throws.
     */
    public static void js2JSysarixAdInit(){
        //init ads
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable runnable = new InitAdsRunnable();

        appActivity.runOnUiThread(runnable);
    }

    /**
     * This only pushes remote config values to JS and does not need the ad objects. It still needs
     * the activity set.
     */
    public static void js2JSysarixAdStart(){
        //send remote config
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable runnable = new AdStartRunnable();

        appActivity.runOnUiThread(runnable);
    }

    /**
     * Renaming a method or changing its parameter types breaks the JS side's lookup by signature.
     */
    public static void js2JSysarixInterstitialAdShow(String placement,String data){
        Logger.log("js2JCashockInterstitialAdShow");
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable runnable = new ShowInterstitialRunnable(placement,data);

        appActivity.runOnUiThread(runnable);
    }

    public static void js2JSysarixRewardedVideoAdShow(String placement,String data){
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable runnable = new ShowRewardedVideoRunnable(placement,data);

        appActivity.runOnUiThread(runnable);
    }

    public static void js2JSysarixBannerAdShow(String placement,String data){
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable runnable = new ShowBannerRunnable(placement,data);

        appActivity.runOnUiThread(runnable);
    }

    public static void js2JSysarixBannerAdHide(String placement,String id){
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable runnable = new HideBannerRunnable(placement,id);

        appActivity.runOnUiThread(runnable);
    }

    /**
     * eventName, placement and remark become AdEventRunnable's name, value and detail, in that
     * order.
     */
    public static void js2SysarixAdEvent(String eventName, String placement, String remark) {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable shareAppRunnable = new AdEventRunnable(eventName, placement, remark);

        appActivity.runOnUiThread(shareAppRunnable);
    }

    /**
     * Unlike the posted calls, start, showLeaderboard, the vibrate calls and setScore run on the
     * caller's thread.
     */
    public static void start() {
        GameSdk.getInstance().start();
    }

    public static void shareApp() {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable shareAppRunnable = new ShareAppRunnable();

        appActivity.runOnUiThread(shareAppRunnable);
    }

    public static void showLeaderboard(int levelID) {
        GameSdk.getInstance().showLeaderboard(levelID);
    }

    public static void vibrateShort() {
        GameSdk.getInstance().vibrateShort();
    }

    public static void vibrateLong() {
        GameSdk.getInstance().vibrateLong();
    }

    public static void setScore(int levelID, int score) {
        GameSdk.getInstance().setScore(levelID,score);
    }

    public static void navigateToMarket() {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable navigateToMarketRunnable = new NavigateToMarketRunnable();

        appActivity.runOnUiThread(navigateToMarketRunnable);
    }

    public static void js2SysarixEvent(String eventName) {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable eventRunnable = new EventRunnable(eventName);

        appActivity.runOnUiThread(eventRunnable);
    }

    public static void js2SysarixGameStartLevel(String level) {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable gameStartLevelRunnable = new GameStartLevelRunnable(level);

        appActivity.runOnUiThread(gameStartLevelRunnable);
    }

    public static void js2SysarixGameFailLevel(String level) {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable gameFailLevelRunnable = new GameFailLevelRunnable(level);

        appActivity.runOnUiThread(gameFailLevelRunnable);
    }

    public static void js2SysarixGameFinishLevel(String level) {
        AppActivity appActivity = (AppActivity)(AdManager.getInstance().activity);
        Runnable gameFinishLevelRunnable = new GameFinishLevelRunnable(level);

        appActivity.runOnUiThread(gameFinishLevelRunnable);
    }

    /**
     * This is accepted and ignored, so JS calls to it still resolve.
     */
    public static void js2JavaSendTDShowClickEvent(String eventName, String placement, String remark){
        // No-op.
    }

    /**
     * The user id from JS is ignored. IronSource gets its user id from ConfigFetchTask instead.
     */
    public static void jsSetUUID(String userId){
        // No-op.
    }
}
