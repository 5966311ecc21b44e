/*
 * Base for the app tests. Before each test it resets the process statics through Host. After each
 * test it runs the looper until every starter that was created has logged its download's JobDone,
 * so no late JobDone reaches the next test.
 */
package com.zennozo.aeinnamemotor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test runs in a new app process, and leaves no download of its own behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void newProcess() throws Exception {
        Host.newProcess();
    }

    @After
    public void awaitDownloads() throws Exception {
        Host.awaitDownloads();
    }
}
