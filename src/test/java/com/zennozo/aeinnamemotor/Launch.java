/*
 * Runs one full start against the local config server for 10 s of looper time, then prints every
 * B4A log line and the chain of shown activities, for reading rather than asserting. It does not
 * extend AppTest, so no statics are reset around it. The server is stopped in finally, so a
 * failing run still frees it.
 */
package com.zennozo.aeinnamemotor;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start: the launcher opens main with the config server stand-in up; prints the app's log and what was shown. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ConfigServer server = ConfigServer.start(ConfigServer.ROOT);
        try {
            Host host = new Host();
            host.launch(main.class);
            host.run(Duration.ofSeconds(10));
            ShadowLog.getLogsForTag("B4A").forEach(l -> System.out.println(l.msg));
            System.out.println("Shown: " + String.join(" -> ", host.shown));
        } finally {
            server.stop();
        }
    }
}
