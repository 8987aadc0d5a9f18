/*
 * Checks that the Application Robolectric creates from the manifest is an AppApplication, is the
 * instance BaseApplication.getInstance() returns, and has its getMWxApi() value set by the time a
 * test runs.
 */
package com.qk.bsl.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.cydadex.mvvm.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void theManifestsApplicationStartsAndIsReachableForTheUtilities() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertSame(AppApplication.class, BaseApplication.getInstance().getClass());
        assertNotNull(AppApplication.getMWxApi());
    }
}
