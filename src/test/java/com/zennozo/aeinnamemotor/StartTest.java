/*
 * Checks the splash layout, the starter's one-time setup per app version, the receiver that starts
 * starter, and how the splash reacts to pause and to the back key. Host drives main. Where only
 * onCreate matters, starter is built directly with Robolectric, and restartStarter resets the
 * process statics first so a new create runs its per-process setup again.
 */
package com.zennozo.aeinnamemotor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager;

public class StartTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * B4A's preference wrapper over the same default store the app writes.
     */
    private final PreferenceManager prefs = new PreferenceManager();
    /**
     * JUnit makes a new instance per test, so each test has its own Host and shown list.
     */
    private final Host host = new Host();

    private void restartStarter() throws Exception {
        Host.newProcess();
        Robolectric.buildService(starter.class).create();
    }

    @Test
    public void splashIsLaidOutOnceStarterIsCreated() throws Exception {
        main m = (main) host.launch(main.class);
        // No views right after launch; they appear only once the looper has run and starter
        // exists.
        assertEquals(0, m.layout.getChildCount());
        host.run(Duration.ofMillis(300));
        // Read through main.mostCurrent, the instance that laid out the splash.
        BALayout l = main.mostCurrent.layout;
        // Children by index: 0 the image, 1 the app name, 2 the animated view, 3 the progress bar.
        TextView name = (TextView) l.getChildAt(1);
        assertEquals(Color.WHITE, ((ColorDrawable) l.getBackground()).getColor());
        assertEquals(Color.WHITE, m.getWindow().getStatusBarColor());
        assertEquals(Color.WHITE, m.getWindow().getNavigationBarColor());
        assertTrue(l.getChildAt(0) instanceof ImageView);
        assertEquals("AeinName Motor", name.getText().toString());
        // The very same Typeface object as tasks.appFont.
        assertSame(tasks.appFont.getObject(), name.getTypeface());
        // Child 2 only needs to have some animation started on it.
        assertFalse(shadowOf(l.getChildAt(2)).getAnimations().isEmpty());
        assertTrue(l.getChildAt(3) instanceof ProgressBar);
    }

    @Test
    public void starterWritesDefaultsAndCopiesDataFilesOncePerVersion() throws Exception {
        Robolectric.buildService(starter.class).create();
        // marker is a file named after the package, holding the version code whose files were
        // copied.
        File dir = app.getFilesDir(), db = new File(dir, "karname.db"), marker = new File(dir, app.getPackageName());
        // Version 1 defaults: RemoteConfig1 marks them written, and FroceUpdate starts False.
        assertTrue(prefs.GetBoolean("RemoteConfig1"));
        assertEquals("False", prefs.GetString("FroceUpdate"));
        for (String f : new String[] {"azmoon_sefaresh.sqlite", "karname.db", "tablo.db", "mohtava.db"})
            assertTrue(f, new File(dir, f).exists());
        assertEquals("1", Files.readString(marker.toPath()));
        // Not ready at first; once LunchApp is 2 and ConsentGPDR true, the next create makes it
        // ready.
        assertFalse(starter._mobileads.getIsAdmobReadyToLoadAds());
        prefs.SetString("FroceUpdate", "True");
        prefs.SetString("LunchApp", "2");
        prefs.SetBoolean("ConsentGPDR", true);
        // Deleting a copied file shows that the copy does not run again within the same version.
        assertTrue(db.delete());
        restartStarter();
        // FroceUpdate True survives the restart because the defaults are not rewritten while the
        // version is unchanged.
        assertEquals("True", prefs.GetString("FroceUpdate"));
        assertFalse(db.exists());
        assertTrue(starter._mobileads.getIsAdmobReadyToLoadAds());
        // Version code 2 makes the next create treat the app as updated.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        restartStarter();
        // The new version writes its defaults under RemoteConfig2, resets FroceUpdate, rewrites
        // the marker and copies the files again, bringing back the deleted db.
        assertTrue(prefs.GetBoolean("RemoteConfig2"));
        assertEquals("False", prefs.GetString("FroceUpdate"));
        assertEquals("2", Files.readString(marker.toPath()));
        assertTrue(db.exists());
    }

    @Test
    public void receiverStartsStarterWhoseStartStopsForeground() throws Exception {
        // Sent to the starter's receiver, which starts the starter service.
        app.sendBroadcast(new Intent(app, starter.starter_BR.class));
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(starter.class.getName(), i.getComponent().getClassName());
        // Built from the received intent, then given its start command.
        starter s = Robolectric.buildService(starter.class, i).create().startCommand(0, 1).get();
        // The start command leaves foreground mode.
        assertTrue(shadowOf(s).isForegroundStopped());
    }

    /** The first launch's 2 s sleep waits while main is paused and goes on to acthome1 once resumed. */
    @Test
    public void pausedSplashHoldsFirstLaunch() throws Exception {
        host.launch(main.class);
        host.run(Duration.ofMillis(500));
        // isAnyActivityVisible follows main's pause and resume.
        assertTrue(main.isAnyActivityVisible());
        host.activities.get(0).pause();
        assertFalse(main.isAnyActivityVisible());
        // 3 s paused, longer than the 2 s wait, still opens nothing.
        host.run(Duration.ofSeconds(3));
        assertEquals(List.of("main"), host.shown);
        host.activities.get(0).resume();
        // 500 ms after resuming is enough to reach acthome1.
        host.run(Duration.ofMillis(500));
        assertEquals(List.of("main", "acthome1"), host.shown);
    }

    @Test
    public void backKeyClosesSplash() throws Exception {
        main m = (main) host.launch(main.class);
        host.run(Duration.ofMillis(500));
        // A full down then up pair, as one key press sends.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
        // 3 s after back, past the 2 s wait, the closed splash opens no home.
        host.run(Duration.ofSeconds(3));
        assertFalse(main.isAnyActivityVisible());
        assertEquals(List.of("main"), host.shown);
    }
}
