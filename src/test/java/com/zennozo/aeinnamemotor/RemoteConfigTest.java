/*
 * Checks the starter's remote-config fetch against a local config server. Each round creates
 * starter directly, waits for its JobDone log line, then reads the preferences it wrote. restart
 * stops the server, resets the process statics and clears the log, so the next round's log checks
 * see only its own lines.
 */
package com.zennozo.aeinnamemotor;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;

public class RemoteConfigTest extends AppTest {
    /**
     * A per-test folder that serves as a server root with a custom config file, or with none.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The app's default shared prefs, the same store that starter writes.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private ConfigServer server;

    @After
    public void stopServer() {
        if (server != null)
            server.stop();
        // Cleared so that a later stopServer, from restart or @After, does not stop it twice.
        server = null;
    }

    private void restart() throws Exception {
        stopServer();
        Host.newProcess();
        // Without this, the last round's JobDone line would satisfy await at once.
        ShadowLog.clear();
    }

    /** Starts the server on root, creates starter and waits for its JobDone. */
    private void fetch(Path root) throws Exception {
        // A null root starts no server, so the download fails with a connection error rather than
        // a status.
        if (root != null)
            server = ConfigServer.start(root);
        // Only onCreate runs, and that alone starts the fetch.
        Robolectric.buildService(starter.class).create();
        Host.await("Remove_ads in Jobdone");
        // Fails here if await gave up after its 10 s.
        assertTrue(Host.logged("Remove_ads in Jobdone"));
    }

    @Test
    public void fetchedFieldsLandAndRemoveAdsFollowsDisableAds() throws Exception {
        // The server serves App_Json/AeinName_Motor.json under its root; this file holds one
        // record in RECORDS.
        Files.createDirectories(tmp.getRoot().toPath().resolve("App_Json"));
        Files.writeString(tmp.getRoot().toPath().resolve("App_Json/AeinName_Motor.json"),
                "{\"RECORDS\":[{\"Disable_Ads\":\"True\",\"Banner\":\"b1\",\"Email_Support\":\"e@x.com\"}]}");
        fetch(tmp.getRoot().toPath());
        assertTrue(starter._fetch_success);
        // Each record field lands in a pref of the same name.
        assertEquals("b1", prefs.getString("Banner", null));
        assertEquals("e@x.com", prefs.getString("Email_Support", null));
        assertEquals("True", prefs.getString("Disable_Ads", null));
        // Disable_Ads True also turns Remove_ads on.
        assertTrue(prefs.getBoolean("Remove_ads", false));
        // Second round on the default root, whose record enables ads and gives its own banner id.
        restart();
        fetch(ConfigServer.ROOT);
        assertEquals("ca-app-pub-0000000000000000/0000000001", prefs.getString("Banner", null));
        assertEquals("False", prefs.getString("Disable_Ads", null));
        // The default passed is true, so false proves the pref was written back off.
        assertFalse(prefs.getBoolean("Remove_ads", true));
    }

    /** A returning user who removed ads by a video keeps them off though the server enables them. */
    @Test
    public void adsRemovedByVideoStayDisabled() throws Exception {
        // Set before the fetch so the starter finds both flags already there.
        prefs.edit().putBoolean("RemoteConfig", true).putBoolean("RemoveAdsByWatchVideo", true).commit();
        fetch(ConfigServer.ROOT);
        assertTrue(starter._fetch_success);
        // True, though the default root sends False, as the other test's second round shows.
        assertEquals("True", prefs.getString("Disable_Ads", null));
        assertTrue(prefs.getBoolean("Remove_ads", false));
    }

    /** A 404, then no server at all: the fetch fails and the defaults stay. */
    @Test
    public void failedDownloadKeepsDefaults() throws Exception {
        // The empty temp folder has no config file, hence the 404.
        for (Path root : new Path[] {tmp.getRoot().toPath(), null}) {
            fetch(root);
            assertFalse(starter._fetch_success);
            assertTrue(Host.logged("Job.Success [success: false]"));
            // The defaults, which a failed fetch leaves as they are.
            assertEquals("", prefs.getString("Banner", null));
            assertEquals("False", prefs.getString("Disable_Ads", null));
            // Resets between roots so the second round gets a fresh starter and an empty log.
            restart();
        }
    }
}
