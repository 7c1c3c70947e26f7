/*
 * Boots AppActivity under Robolectric as a fresh process would, and gives JS2JTest the same
 * helpers through static imports. launch clears the static state of AdManager and IronSource,
 * parks AsyncTask work in a paused executor and builds the activity. finishConfigFetch then runs
 * that work and drains the main looper, and logs reads back what went to Android's log.
 * finishConfigFetch needs launch to have run first, because it uses the executor that launch
 * stores.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.SysarixApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.stream.Collectors;

/** The start; its helpers start the app the same way for every other test. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Static so that finishConfigFetch reaches the executor of the latest launch; it is null
     * before the first launch.
     */
    private static PausedExecutorService configFetch;

    /**
     * Launches AppActivity as Android does, with AdManager and IronSource as a new process has
     * them; ConfigFetchTask stays pending until finishConfigFetch.
     */
    static AppActivity launch() throws ReflectiveOperationException {
        // Static fields outlive each test in the shared JVM, so without this reset a test would
        // start with an earlier test's listeners, app key and ready flags.
        resetStatics(AdManager.class);
        resetStatics(IronSource.class);
        configFetch = new PausedExecutorService();
        // From here on, AsyncTasks queue in configFetch instead of running, which lets a test look
        // at the app before the config arrives.
        ShadowPausedAsyncTask.overrideExecutor(configFetch);
        // setup takes the activity through create, start and resume, so onCreate has handed it to
        // AdManager by the time this returns.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static void finishConfigFetch() {
        configFetch.runAll();
        // runAll does the queued background work, and idle then runs what that work posted to the
        // main thread.
        idle();
    }

    /** launch and finishConfigFetch, then a clear log for what the test calls. */
    static AppActivity launchAndConfigure() throws ReflectiveOperationException {
        AppActivity activity = launch();
        finishConfigFetch();
        ShadowLog.clear();
        return activity;
    }

    static void idle() {
        // Under Robolectric's paused looper, posted work, including each stub IronSource callback,
        // runs only when idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        // Keeps only the messages, in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Sets the class's static state back to the defaults that a new process starts with. */
    private static void resetStatics(Class<?> type) throws ReflectiveOperationException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Final fields are skipped, and only fields declared on the class itself are touched.
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                field.setAccessible(true);
                // A primitive field can't take null, so booleans get false; reference fields get
                // null.
                field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
            }
        }
    }

    @Test
    public void startInitialisesTheSdkAndIronSource() throws ReflectiveOperationException {
        AppActivity activity = launch();
        assertTrue(activity.getApplication() instanceof SysarixApplication);
        assertEquals(List.of("init com.sysarix.game.cubemaze"), logs("GameSdk"));
        assertSame(activity, AdManager.getInstance().activity);
        assertSame(activity.getApplicationContext(), AdManager.getInstance().appContext);

        // IronSource's user id and init are logged only once the fetch completes, not at launch.
        finishConfigFetch();
        List<String> ironSource = logs("IronSource");
        assertTrue(ironSource.toString(), ironSource.contains("setUserId MAX"));
        assertTrue(ironSource.contains("init YOUR_IRONSOURCE_APP_KEY"));
    }
}
