/*
 * Checks one-tap login with a fresh TestBackend per test: with the bsl.auth.phone system property
 * holding a number, creating LoginByAuthActivity must start MainActivity and leave that number in
 * UserSession.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestBackend;
import unnamed.UserSession;

/** One-tap login: the sign-in stand-in's token logs the device's number in on the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginByAuthActivityTest {
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend().start();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // System properties are global to the JVM, so this one is cleared to keep it out of later
        // tests.
        System.clearProperty("bsl.auth.phone");
    }

    @Test
    public void theDevicesNumberLogsInAndReachesMain() throws Exception {
        System.setProperty("bsl.auth.phone", "13800003333");
        LoginByAuthActivity activity = Robolectric.buildActivity(LoginByAuthActivity.class).setup().get();
        // Peeking leaves the intent queued so the next line can still take it.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800003333", UserSession.getUserPhone());
    }
}
