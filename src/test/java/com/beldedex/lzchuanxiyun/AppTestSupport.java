package com.beldedex.lzchuanxiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.beldedex.lzchuanxiyun.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Backend;

/** Shared steps of the job tests: the backend stand-in, waiting for answers, taps and pulls. */
@RunWith(AppRunner.class)
public abstract class AppTestSupport {
    /**
     * Every test starts against a running Backend with its seed data restored.
     */
    @Before
    public void startBackend() {
        Backend.start();
        Backend.reset();
    }

    /** Reseeds the stand-in with only the first n rows of one of its lists. */
    public static void keepOnly(String list, int n) throws IOException {
        // Backend.reset reads standin.data. The property points at a trimmed copy for one reset,
        // then goes back, so later resets use the full seed.
        String seedFile = System.getProperty("standin.data");
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), "UTF-8")).getAsJsonObject();
        JsonArray rows = seed.getAsJsonArray(list);
        while (rows.size() > n) rows.remove(n);
        Path trimmed = Files.createTempFile("seed", ".json");
        Files.write(trimmed, seed.toString().getBytes("UTF-8"));
        System.setProperty("standin.data", trimmed.toString());
        Backend.reset();
        System.setProperty("standin.data", seedFile);
    }

    /** Runs the main looper until the condition holds: answers arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // 15 second limit. Each round idles the main looper so posted callbacks run, then sleeps
        // 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Whether an OkHttp thread sits in a message loop, where a callback that calls Looper.loop() leaves it for good. */
    public static boolean anOkHttpThreadLoops() {
        // A worker found inside Looper.loop has been kept there by a callback.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (!thread.getKey().getName().startsWith("OkHttp")) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals("android.os.Looper") && frame.getMethodName().equals("loop")) return true;
            }
        }
        return false;
    }

    /** Lets the main looper's clock run on, for the app's delayed posts. */
    public static void idleFor(long millis) {
        // Advances the looper clock, so postDelayed tasks due within millis run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view, then lets the click's posts run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, checked to be of the expected type. */
    public static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue, so each start can be checked
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Scrolls the list to its top and pulls it down, then waits out the app's delay: a refresh. */
    public static void pullDown(ListView list) {
        // A positive dy drags downward.
        list.setSelection(0);
        drag(list, 300);
    }

    /** Scrolls the list to its end and pulls it up, then waits out the app's delay: load more. */
    public static void pullUp(ListView list) {
        list.setSelection(list.getCount() - 1);
        drag(list, -300);
    }

    private static void drag(ListView list, float dy) {
        // The frame that lays the list out at its new position (the LEGACY looper does not run one by itself).
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // Touches go to the list's parent, which handles the pull.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Down at y 200, then four moves of dy/4 each, then up at 200 + dy. For dy 300 the moves
        // land at 275, 350, 425 and 500.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 200 + dy * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
        // One second of looper time covers the app's delay after release.
        idleFor(1000);
    }

    /** The rows the list's adapter holds, or -1 before it has one. */
    public static int count(ListView list) {
        // -1 tells "no adapter yet" apart from an empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Taps row i of the list, as the user would. */
    public static void tapRow(ListView list, int i) {
        // No view is passed. Position and id are both i.
        list.performItemClick(null, i, i);
    }

    /** Signs the user in at the stand-in and stores the token as the login screen does. */
    public static String signIn(String username, String password) {
        String token;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url("https://api.example/api/authorizations")
                .post(new FormBody.Builder().add("username", username).add("password", password).build())
                .build()).execute()) {
            // Signs in over HTTP directly rather than through the login screen, and keeps only
            // access_token.
            token = new Gson().fromJson(response.body().string(), LoginBean.class).access_token;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Same file and key as SharedPreferencesUtil, so the app treats the user as signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("lzchuanxiyun", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
        return token;
    }
}
