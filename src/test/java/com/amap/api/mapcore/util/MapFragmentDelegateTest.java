/*
 * Checks that creating the map through a MapFragmentDelegate under the hdpi qualifier sets
 * DensityScale.scale for that density. The context is set before getMap(), which creates the map
 * here, and the delta 0f demands an exact value.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DensityScale;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentDelegateTest {
    @Test
    @Config(qualifiers = "hdpi")
    public void creatingTheMapSetsTheScaleForTheScreenDensity() throws Exception {
        MapFragmentDelegate delegate = new MapFragmentDelegate(4);
        delegate.setContext(RuntimeEnvironment.getApplication());
        assertNotNull(delegate.getMap());
        assertEquals(0.87f, DensityScale.scale, 0f);
    }
}
