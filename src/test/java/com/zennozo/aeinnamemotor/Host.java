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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The host's part that Robolectric leaves out: creates started services, takes finishing activities through pause,
 *  stop and destroy, starts started activities, and runs the main looper. */
public class Host {
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    public final List<String> shown = new ArrayList<>();

    public Activity launch(Class<? extends Activity> cls) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup();
        activities.add(c);
        shown.add(cls.getSimpleName());
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private void step() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null)
            Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 1);
        for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                activities.remove(c);
            }
        }
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName()))
                launch((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()));
        }
    }

    /** Runs the main looper for the given looper time, in 10 ms steps, giving background work real time too. */
    public void run(Duration d) throws Exception {
        for (long t = 0; t < d.toMillis(); t += 10) {
            step();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
        step();
    }
}
