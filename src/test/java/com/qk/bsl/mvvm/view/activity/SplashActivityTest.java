/*
 * Builds SplashActivity under Robolectric and lets five seconds of main-looper time pass, so any
 * delayed hand-off would have fired. It then checks that no next activity was started.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The splash goes no further while the app's signature doesn't match app_signature. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void aMismatchedSignatureKeepsTheSplash() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances the looper clock, so delays of up to five seconds run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
