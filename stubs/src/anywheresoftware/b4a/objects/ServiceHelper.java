// Stand-in for the B4A runtime's ServiceHelper: a service module's helper, and StarterHelper, which
// starts the starter service before an activity lays itself out.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();
        private static boolean starterCreated;

        /** True when starter is up; else starts it and keeps waitForLayout until starter's onCreate runs it. */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean alwaysWait) {
            if (starterCreated)
                return true;
            waitForLayouts.add(waitForLayout);
            activity.startService(new Intent(activity, classOf(activity.getPackageName() + ".starter")));
            return false;
        }

        private static Class<?> classOf(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** Runs the kept runnables (starter is created); false when there were none. */
        public static boolean runWaitForLayouts() {
            starterCreated = true;
            if (waitForLayouts.isEmpty())
                return false;
            ArrayList<Runnable> copy = new ArrayList<>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : copy)
                r.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            waitForLayouts.clear();
        }

        /** Handles a start command at once when starter is created; false otherwise. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        /** The intent a receiver handed on, else the start intent itself. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            context.startService(intent);
        }
    }
}
