/*
 * Installs the crash handler through CaocConfig's builder, feeds it two crashes in a row on the
 * current thread, and then drives the error screen it opened. The default uncaught-exception
 * handler is shared by the whole process. The handler in place when the test instance was made is
 * therefore saved and restored after each test.
 */
package com.qk.bsl.utils.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaocConfigTest {
    /**
     * Captured when the instance is constructed, before apply() replaces the handler.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void crashOpensTheErrorScreenOnceAndItRestartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // minTimeBetweenCrashesMs(2000) places the second crash, a few milliseconds later, inside
        // the window. restartActivity names the class that the restart button must launch.
        CaocConfig.Builder.create().backgroundMode(1).enabled(true).showErrorDetails(false)
                .showRestartButton(true).trackActivities(true).minTimeBetweenCrashesMs(2000)
                .restartActivity(Activity.class).apply();

        // Calling the handler directly instead of throwing keeps the test thread alive while the
        // handler runs as it would for a real crash.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // The error Intent is taken before the second crash, so the null check below sees only
        // what that crash started.
        Intent error = shadowOf(app).getNextStartedActivity();
        // A second crash right after the first is left to take its course without the screen.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("again"));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertEquals(CrashErrorActivity.class.getName(), error.getComponent().getClassName());
        assertTrue(error.getStringExtra(CaocConfig.EXTRA_STACK_TRACE).contains("boom"));
        // The error screen is built from the exact Intent the handler started, so it receives the
        // stack trace extra.
        CrashErrorActivity screen = Robolectric.buildActivity(CrashErrorActivity.class, error).setup().get();
        // The content root's first child is the screen's layout. The restart button is its last
        // child and is found by position because no id is used.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View restart = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("重新启动", ((Button) restart).getText().toString());
        restart.performClick();
        assertEquals(Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
