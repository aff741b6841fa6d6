package com.branono.player;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: plays the host's part and nothing more. It starts the stand-in
 * server, points the app at it (-Dplayer.server), launches the launcher activity of the manifest
 * (Robolectric creates the manifest's Application first) and runs the main looper in step with
 * real time. Activities the app starts are started the same way, finished ones are destroyed.
 * Each screen it reaches is written as a PNG under target/screens/ and named on stdout. Taps come
 * from -Dstart.taps (view id names, comma separated, applied in order, name*N taps N times in quick
 * succession; key:home sends the app to the background, key:app brings it back); -Dstart.seconds
 * bounds the run. The device is phone-sized and has what a phone's system holds: an ANDROID_ID and
 * the sticky USB state. Not a test: surefire runs it only when named, `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {
    private static StandInServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File screens = new File("target/screens");
    private int shots;
    private boolean away;

    @BeforeClass
    public static void startServer() {
        // With the default port 0 a free port is chosen. A fixed start.port keeps the URL the same
        // between runs.
        server = new StandInServer(Integer.getInteger("start.port", 0), new File("stubs/server")).start();
        // Set in BeforeClass, before Robolectric creates the Application, so the app sees it from
        // its start.
        System.setProperty("player.server", server.getBaseUrl());
        // This machine resolves no outside host, and the analytics SDK retries an unknown host without end;
        // through a proxy that refuses, its HTTPS calls fail at once and it gives up as it would offline.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        System.out.println("stand-in server: " + server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Random, zero-padded to 16 hex digits. Example: 255 gives 00000000000000ff.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, String.format("%016x", new Random().nextLong()));
        // Sticky, so receivers registered later still get the USB state.
        app.sendStickyBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", false));
        // The manifest's services answer binds as the system would: created once, each bind gets its binder.
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
            Service service = Robolectric.buildService(type).create().get();
            Intent bind = new Intent(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type), service.onBind(bind));
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);

        Deque<String> taps = new ArrayDeque<>();
        // Empty entries and surrounding spaces are dropped, and order is kept.
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.trim().isEmpty()) taps.add(tap.trim());
        }
        // The run lasts 60 s by default. start.idle (20 s by default) ends it sooner once the taps
        // run out and the screen stays put.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 60);
        long idle = 1000L * Integer.getInteger("start.idle", 20);
        Activity shown = null;
        long since = System.currentTimeMillis();
        boolean drawn = false;
        long ran = System.currentTimeMillis();
        // Ends when time is up or every activity has finished.
        while (System.currentTimeMillis() < end && !stack.isEmpty()) {
            Thread.sleep(20);
            // The looper's clock follows the real one, however long a step took, in small slices so
            // that chained delays (a delay posts the next one) keep their pace.
            long step = System.currentTimeMillis() - ran;
            // ran moves by exactly step, so the time spent idling counts toward the next step.
            ran += step;
            // Example: a 23 ms step runs as slices of 5, 5, 5, 5 and 3 ms.
            for (long slice = 0; slice < step; slice += 5) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(5, step - slice)));
            }
            host();
            // While away nothing counts as shown, so no shot is taken and only key:app can apply.
            Activity top = stack.isEmpty() || away ? null : stack.get(stack.size() - 1).get();
            long now = System.currentTimeMillis();
            if (top != shown) {
                shown = top;
                since = now;
                drawn = false;
                System.out.println("showing: " + (away ? "the home screen (the app is in the background)"
                        : top == null ? "nothing (the app closed)" : top.getClass().getName()));
            } else if (now - since > 1500) {
                if (!drawn) {
                    if (top != null) shot(top);
                    drawn = true;
                } else if (!taps.isEmpty()) {
                    // A tap whose view isn't on screen stays queued and is retried each turn,
                    // which also holds back every tap after it.
                    if (press(taps.peek(), top)) {
                        System.out.println("tap: " + taps.poll());
                        since = now;
                        drawn = false;
                    }
                } else if (now - since > idle) {
                    break;
                }
            }
        }
        if (!taps.isEmpty()) System.out.println("taps not applied (no such view on screen): " + taps);
        System.out.println("showing at the end: " + (shown == null ? "nothing" : shown.getClass().getName()));
    }

    /** Starts the activity an intent names, as the system would: the one on top pauses first. */
    private void start(Intent intent) throws Exception {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Starts what the app asked to start; stops what is covered, destroys what finished. */
    private void host() throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Implicit intents would leave the app, so they are logged and dropped.
            if (next.getComponent() == null) {
                System.out.println("not started (outside the app): " + next);
                continue;
            }
            // The index is read before start adds the new activity on top.
            int below = stack.size() - 1;
            start(next);
            // A finishing activity below is not stopped here; the loop below destroys it.
            if (below >= 0 && !stack.get(below).get().isFinishing()) stack.get(below).stop();
        }
        // Walks from the top, so removals don't shift the indexes still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                // After a removal, i equals the new size only if the removed activity was on top.
                // Then the new top resumes before the finished one is stopped and destroyed.
                if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                c.pause().stop().destroy();
            }
        }
    }

    /** Taps the view of that id name (N times for name*N), or presses a key: home sends the app to the background, app brings it back. */
    private boolean press(String tap, Activity top) {
        ActivityController<? extends Activity> last = stack.get(stack.size() - 1);
        // key:home while away, or key:app while shown, falls through to find, which returns null,
        // so the tap stays queued.
        if (tap.equals("key:home") && !away) {
            last.pause().stop();
            // The assignment yields true, which marks the tap as applied.
            return away = true;
        }
        if (tap.equals("key:app") && away) {
            away = false;
            last.restart().resume();
            return true;
        }
        String[] name = tap.split("\\*");
        View view = top == null ? null : find(top, name[0]);
        // Example: "next*3" clicks next three times in one turn, with no looper run in between.
        for (int i = name.length > 1 ? Integer.parseInt(name[1]) : 1; view != null && i > 0; i--) view.performClick();
        return view != null;
    }

    private static View find(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        // Hidden views don't count, so a tap waits until its view is shown.
        return view != null && view.isShown() ? view : null;
    }

    private void shot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Not laid out yet: no shot is taken, and the caller still marks the screen drawn, so it
        // isn't retried.
        if (decor.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Example: the third shot, of HomeActivity, is 03-HomeActivity.png. The counter keeps the
        // files in order.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
