/*
 * Hosts the app under Robolectric. launch builds an activity fully and records its simple name.
 * run advances the main looper in 10 ms steps; each step creates any started services, destroys
 * finishing activities and launches the app's own started activities. The static side resets
 * process statics between tests and waits on background work by polling log lines under the B4A
 * tag. newProcess must come before a second launch in one test, or the statics of the first run
 * carry over.
 */
package com.zennozo.aeinnamemotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.adivery.b4a.Adivery;
import com.khaan.googleadssdk.AppOpenAdWrapper;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/** The host's part that Robolectric leaves out: creates started services, takes finishing activities through pause,
 *  stop and destroy, starts started activities, and runs the main looper. */
public class Host {
    /**
     * Controllers of live activities in launch order; step drops finished ones.
     */
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Every activity ever launched, in order; it never shrinks, so tests compare whole launch
     * histories.
     */
    public final List<String> shown = new ArrayList<>();

    /** A new app process: the statics that Android starts afresh (Robolectric keeps them between tests). */
    public static void newProcess() throws Exception {
        // Waits first so that a download of the old process cannot post JobDone into freshly reset
        // statics.
        awaitDownloads();
        set(main.class, "processBA", null);
        set(main.class, "mostCurrent", null);
        set(main.class, "previousOne", null);
        set(main.class, "afterFirstLayout", false);
        set(main.class, "isFirst", true);
        set(main.class, "processGlobalsRun", false);
        set(starter.class, "processBA", null);
        set(starter.class, "mostCurrent", null);
        set(acthome1.class, "mostCurrent", null);
        set(ServiceHelper.StarterHelper.class, "starterCreated", false);
        ((Collection<?>) field(ServiceHelper.StarterHelper.class, "waitForLayouts").get(null)).clear();
        ((Map<?, ?>) field(Common.class, "waiters").get(null)).clear();
        // The ad availability switches are static too; turning them off makes each test opt in.
        AppOpenAdWrapper.available = false;
        Adivery.available = false;
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        // getDeclaredField reaches private statics; setAccessible lets set write them.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        field(c, name).set(null, value);
    }

    /** Whether the app has logged a line containing text. */
    public static boolean logged(String text) {
        return count(text) > 0;
    }

    private static long count(String text) {
        // Counts B4A-tagged lines whose message contains text; lines with no message are skipped.
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg != null && l.msg.contains(text)).count();
    }

    /** Runs the main looper until each starter created has had its download's JobDone, as an ended process leaves none. */
    public static void awaitDownloads() throws Exception {
        // Equal counts mean no download is pending; two creates and one JobDone keep it waiting.
        runUntil(() -> count("Service (starter) Create") <= count("Remove_ads in Jobdone"));
    }

    /** Runs the main looper until the app logs text. */
    public static void await(String text) throws Exception {
        runUntil(() -> logged(text));
    }

    /** Runs the main looper while background work goes on, until done (at most 10 s of real time). */
    private static void runUntil(BooleanSupplier done) throws Exception {
        // 1000 rounds of a 10 ms sleep bound it at 10 s; on timeout it returns quietly and the
        // caller's assertion fails instead.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // The real sleep lets the HTTP client's thread finish; idle then runs what it posted
            // to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public Activity launch(Class<? extends Activity> cls) {
        // setup takes the activity through create, start, resume and becoming visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup();
        activities.add(c);
        // Stores the simple name, such as main or acthome1.
        shown.add(cls.getSimpleName());
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private void step() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent i;
        // Robolectric does not create started services, so each is built, created and given a
        // start command with start id 1.
        while ((i = shadowOf(app).getNextStartedService()) != null)
            Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 1);
        // Iterates over a copy because finished controllers are removed inside the loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                activities.remove(c);
            }
        }
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            // Only this app's own components are launched; intents for other apps, such as stores
            // or browsers, are taken off the queue and dropped.
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName()))
                launch((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()));
        }
    }

    /** Runs the main looper for the given looper time, in 10 ms steps, giving background work real time too. */
    public void run(Duration d) throws Exception {
        // A 25 ms run steps at t = 0, 10 and 20, so it idles 30 ms: durations round up to the next
        // 10 ms.
        for (long t = 0; t < d.toMillis(); t += 10) {
            step();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // One real millisecond per step lets background threads post their results.
            Thread.sleep(1);
        }
        // A last step handles whatever the final idle started.
        step();
    }
}
