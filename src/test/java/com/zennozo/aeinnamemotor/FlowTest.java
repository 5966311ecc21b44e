/*
 * Drives the splash from launch through Host, with prefs and the ad classes' available switches
 * set per case. It checks which activities were shown, which log lines appeared and which prefs
 * were left behind. start launches main and runs the looper for a set looper time. later seeds the
 * prefs that a second launch would find, so the launch counter and the ad path come into play.
 */
package com.zennozo.aeinnamemotor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.adivery.b4a.Adivery;
import com.google.android.ump.ConsentInformation;
import com.khaan.googleadssdk.AppOpenAdWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The splash's consent check, launch flow and app-open ad, through main and starter as the start runs them. */
public class FlowTest extends AppTest {
    /**
     * The splash, then the home it opens, and nothing else after.
     */
    private static final List<String> HOME = Arrays.asList("main", "acthome1");

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The preferences as a first launch leaves them. */
    private static SharedPreferences.Editor later() {
        return prefs().edit().putString("LunchApp", "1").putBoolean("ShowAdOpen", true);
    }

    /**
     * Launches main and runs ms of looper time; the returned Host holds the shown list.
     */
    private static Host start(long ms) throws Exception {
        Host host = new Host();
        host.launch(main.class);
        host.run(Duration.ofMillis(ms));
        return host;
    }

    /** Timed on the looper clock, which the splash animation also moves on. */
    @Test
    public void firstLaunchWaitsTwoSecondsThenOpensHome() throws Exception {
        // Read from uptimeMillis, which the paused looper advances only as run idles it.
        long t0 = SystemClock.uptimeMillis();
        Host host = start(10);
        // Steps 10 ms at a time until a second activity appears, giving up after 5000 ms so that a
        // missing launch fails the assertion instead of looping forever.
        while (host.shown.size() == 1 && SystemClock.uptimeMillis() - t0 < 5000)
            host.run(Duration.ofMillis(10));
        long t = SystemClock.uptimeMillis() - t0;
        // The 2 s wait plus under 300 ms of steps and startup; opening at 2050 ms passes, at 2300
        // ms fails.
        assertTrue("opened after " + t + " ms", t >= 2000 && t < 2300);
        // 3 s more to show that nothing opens after home.
        host.run(Duration.ofMillis(3000));
        assertEquals(HOME, host.shown);
        // The splash has finished by now and cleared its instance.
        assertNull(main.mostCurrent);
        assertEquals("1", prefs().getString("LunchApp", ""));
        // A first launch turns on both the open-ad flag and the consent flag.
        assertTrue(prefs().getBoolean("ShowAdOpen", false) && prefs().getBoolean("ConsentGPDR", false));
    }

    @Test
    public void laterLaunchWithoutAdCountsAndOpensHomeOnce() throws Exception {
        // A first launch, then a fresh process keeping the same prefs: this second start raises
        // LunchApp from 1 to 2.
        start(3000);
        Host.newProcess();
        Host host = start(8000);
        assertEquals("2", prefs().getString("LunchApp", ""));
        // No ad class is made available, so the open ad fails to load and home still opens exactly
        // once.
        assertTrue(Host.logged("AppOpen_FailedToLoad"));
        assertEquals(HOME, host.shown);
    }

    /** Home opens on the dismissal, before the 4 s wait for the ad would end. */
    @Test
    public void adMobAdIsShownAndItsDismissalOpensHome() throws Exception {
        // Committed before launch so the splash reads these values from its start.
        later().commit();
        AppOpenAdWrapper.available = true;
        Host host = start(3000);
        assertTrue(Host.logged("AppOpen_ReceiveAd") && Host.logged("AppOpen_Dismissed"));
        assertEquals(HOME, host.shown);
        // Five more seconds with home opened only once: the 4 s ad wait runs out without a second
        // launch.
        host.run(Duration.ofMillis(5000));
        assertEquals(HOME, host.shown);
    }

    @Test
    public void withAdMobOffTheAdiveryAdIsShownAndItsCloseOpensHome() throws Exception {
        // With Admob_Enable False no AppOpen_ line may appear, so the ad that was shown must be
        // Adivery's.
        later().putBoolean("RemoteConfig1", true).putString("Admob_Enable", "False").commit();
        Adivery.available = true;
        // 8 s, longer than the AdMob case, so the Adivery path can run to its close.
        Host host = start(8000);
        assertTrue(Host.logged("Adivery App Open Shown") && Host.logged("Adivery App Open Closed"));
        assertFalse(Host.logged("AppOpen_"));
        assertEquals(HOME, host.shown);
    }

    /** The form answered within the 10 s wait goes on once, with no second run at the timer's end. */
    @Test
    public void requiredConsentShowsTheFormAndIsObtained() throws Exception {
        Host host = new Host();
        host.launch(main.class);
        // Set after launch; the form answers at 8500 ms, before the 10 s limit, so the answer and
        // not the timer moves the splash on.
        ConsentInformation.requireConsentWithForm(8500);
        // 15 s runs past the 10 s timer; HOME still having two entries proves its end started
        // nothing more.
        host.run(Duration.ofMillis(15000));
        assertEquals(ConsentInformation.OBTAINED, ConsentInformation.getConsentStatus());
        assertTrue(Host.logged("ConsentStatus: OBTAINED"));
        assertEquals(HOME, host.shown);
        // LunchApp stays 1 because this consent run is still the first launch.
        assertEquals("1", prefs().getString("LunchApp", ""));
    }

    /** Starts with prefs and both ads to be had; checks that home opens with no ad loaded. */
    private static void startWithoutAd(SharedPreferences.Editor prefs) throws Exception {
        prefs.commit();
        // Both ads can be had, so only the app's own checks can keep them from loading.
        AppOpenAdWrapper.available = true;
        Adivery.available = true;
        Host host = start(3000);
        // logged matches substrings: AppOpen_ covers every AdMob open-ad line, Adivery App Open
        // every Adivery one.
        assertFalse(Host.logged("AppOpen_") || Host.logged("Adivery App Open"));
        assertEquals(HOME, host.shown);
    }

    /** Offline neither consent is asked nor an ad loaded. */
    @Test
    public void offlineGoesStraightOn() throws Exception {
        // A null active network is how the shadow reports being offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        startWithoutAd(later());
        // UNKNOWN shows that no consent update was ever requested.
        assertEquals(ConsentInformation.UNKNOWN, ConsentInformation.getConsentStatus());
        // Offline still counts the launch, from 1 to 2.
        assertEquals("2", prefs().getString("LunchApp", ""));
    }

    @Test
    public void removedAdsSkipTheAd() throws Exception {
        startWithoutAd(later().putBoolean("Remove_ads", true));
        // Consent was still asked for with ads removed, unlike offline where it stays UNKNOWN.
        assertEquals(ConsentInformation.NOT_REQUIRED, ConsentInformation.getConsentStatus());
    }

    /** Main resumed after an Adivery ad click opens home at once; a resume without a click does not. */
    @Test
    public void resumeAfterAdClickOpensHome() throws Exception {
        // 100 ms in: a first launch still inside its 2 s wait.
        Host host = start(100);
        // A pause and resume without a click must not open home early.
        host.activities.get(0).pause().resume();
        host.run(Duration.ofMillis(100));
        assertEquals(Arrays.asList("main"), host.shown);
        // Raises the ad-clicked event, with an ad id, on main's process BA.
        main.processBA.raiseEvent(null, "on_app_open_ad_clicked", "id");
        host.activities.get(0).pause().resume();
        host.run(Duration.ofMillis(100));
        assertEquals(HOME, host.shown);
        // 3 s more, past the 2 s wait, without a second home.
        host.run(Duration.ofMillis(3000));
        assertEquals(HOME, host.shown);
    }
}
