/*
 * Static entry points called by name from the game's JavaScript. Most of them wrap their arguments
 * in a small runnable and post it to the activity's UI thread, where it calls AdManager or
 * GameSdk. start, showLeaderboard, vibrateShort, vibrateLong and setScore instead call GameSdk
 * directly on the calling thread. Two methods accept their arguments and do nothing.
 */
package com.sysarix.game.cocos;

import com.sysarix.game.cocos.util.Logger;

import sdk.game.core.GameSdk;

/**
 *
 * js call java
 * java method name consistent with js
 */
public class JS2J {
    /**
     * Every posted bridge call runs on AdManager's activity, so setActivity must have run before JS
     * calls in. Otherwise the call throws.
     */
    public static void js2JSysarixAdInit(){
        //init ads
        AdManager.getInstance().activity.runOnUiThread(new InitAdsRunnable());
    }

    /**
     * Posts the remote-config send. The show methods below need js2JSysarixAdInit to have run,
     * since the ad objects only exist after initAds.
     */
    public static void js2JSysarixAdStart(){
        //send remote config
        AdManager.getInstance().activity.runOnUiThread(new AdStartRunnable());
    }

    /**
     * A show request for an ad that is not ready is dropped by AdManager without notifying JS.
     */
    public static void js2JSysarixInterstitialAdShow(String placement,String data){
        Logger.log("js2JCashockInterstitialAdShow");
        AdManager.getInstance().activity.runOnUiThread(new ShowInterstitialRunnable(placement,data));
    }

    public static void js2JSysarixRewardedVideoAdShow(String placement,String data){
        AdManager.getInstance().activity.runOnUiThread(new ShowRewardedVideoRunnable(placement,data));
    }

    public static void js2JSysarixBannerAdShow(String placement,String data){
        AdManager.getInstance().activity.runOnUiThread(new ShowBannerRunnable(placement,data));
    }

    public static void js2JSysarixBannerAdHide(String placement,String id){
        AdManager.getInstance().activity.runOnUiThread(new HideBannerRunnable(placement,id));
    }

    /**
     * Arguments reach GameSdk.logAdEvent as name, value and detail, in this order.
     */
    public static void js2SysarixAdEvent(String eventName, String placement, String remark) {
        AdManager.getInstance().activity.runOnUiThread(new AdEventRunnable(eventName, placement, remark));
    }

    public static void start() {
        GameSdk.getInstance().start();
    }

    public static void shareApp() {
        AdManager.getInstance().activity.runOnUiThread(new ShareAppRunnable());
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
        AdManager.getInstance().activity.runOnUiThread(new NavigateToMarketRunnable());
    }

    public static void js2SysarixEvent(String eventName) {
        AdManager.getInstance().activity.runOnUiThread(new EventRunnable(eventName));
    }

    public static void js2SysarixGameStartLevel(String level) {
        AdManager.getInstance().activity.runOnUiThread(new GameStartLevelRunnable(level));
    }

    public static void js2SysarixGameFailLevel(String level) {
        AdManager.getInstance().activity.runOnUiThread(new GameFailLevelRunnable(level));
    }

    public static void js2SysarixGameFinishLevel(String level) {
        AdManager.getInstance().activity.runOnUiThread(new GameFinishLevelRunnable(level));
    }

    /**
     * Returns at once; all three arguments are ignored.
     */
    public static void js2JavaSendTDShowClickEvent(String eventName, String placement, String remark){
        // No-op.
    }

    /**
     * Returns at once. The user id is not stored or passed on, so IronSource gets the advertiser
     * id from ConfigFetchTask as its user id instead.
     */
    public static void jsSetUUID(String userId){
        // No-op.
    }
}
