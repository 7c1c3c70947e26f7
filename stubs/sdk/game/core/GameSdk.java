// Stand-in for the game SDK (an outside SDK that can't be had here). Its analytics and leaderboard
// services can't be had either, so events, levels and boards are logged (tag "GameSdk"); remote
// config comes from the app's assets/remote_config.properties; share, store page and vibration
// are done for real through Android.
package sdk.game.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class GameSdk {
    private static final String TAG = "GameSdk";
    private static final long SHORT_VIBRATION_MS = 50;
    private static final long LONG_VIBRATION_MS = 400;
    private static final GameSdk INSTANCE = new GameSdk();

    public final RemoteConfig remoteConfig = new RemoteConfig();
    private final Map<Integer, Integer> bestScores = new HashMap<>();
    private Context context;

    public static GameSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        remoteConfig.values.clear();
        try (InputStream in = context.getAssets().open("remote_config.properties")) {
            remoteConfig.values.load(in);
        } catch (IOException e) {
            Log.w(TAG, "no remote config", e);
        }
        Log.d(TAG, "init " + context.getPackageName());
    }

    public void start() {
        Log.d(TAG, "start");
    }

    public void logEvent(String name) {
        Log.d(TAG, "logEvent " + name);
    }

    public void logAdEvent(String name, String value, String detail) {
        Log.d(TAG, "logAdEvent " + name + " " + value + " " + detail);
    }

    public void logAdPlacementEvent(String name, int adapterType, String placement, String data) {
        Log.d(TAG, "logAdPlacementEvent " + name + " " + adapterType + " " + placement + " " + data);
    }

    public void logAdLoadEvent(String name, int adapterType) {
        Log.d(TAG, "logAdLoadEvent " + name + " " + adapterType);
    }

    public void startLevel(String level) {
        Log.d(TAG, "startLevel " + level);
    }

    public void endLevel(String level, int status) {
        Log.d(TAG, "endLevel " + level + " " + status);
    }

    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink());
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void navigateToMarket() {
        Uri market = Uri.parse("market://details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, market).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void vibrateShort() {
        vibrate(SHORT_VIBRATION_MS);
    }

    public void vibrateLong() {
        vibrate(LONG_VIBRATION_MS);
    }

    @SuppressWarnings("deprecation")
    private void vibrate(long milliseconds) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    /** Each leaderboard keeps its best score. */
    public void setScore(int levelID, int score) {
        bestScores.merge(levelID, score, Math::max);
    }

    public void showLeaderboard(int levelID) {
        Log.d(TAG, "showLeaderboard " + levelID + " best " + bestScores.get(levelID));
    }

    public static class RemoteConfig {
        final Properties values = new Properties();

        /** The int under that key, or 0 for a key the config lacks. */
        public int getValue(String key) {
            return Integer.parseInt(values.getProperty(key, "0").trim());
        }
    }
}
