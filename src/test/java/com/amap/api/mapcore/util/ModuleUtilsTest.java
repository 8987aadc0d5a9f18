/*
 * Checks that ModuleUtils.compareVersions orders versions by their dot-separated numeric parts,
 * treats an extra part as newer and returns -1 for a null first version.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleUtilsTest {

    @Test
    public void ordersModuleVersionsPartByPart() {
        // 2.10 above 2.9 shows that parts compare as numbers, not as text.
        assertTrue(ModuleUtils.compareVersions("2.10", "2.9") > 0);
        assertTrue(ModuleUtils.compareVersions("1.2.0", "1.2") > 0);
        assertTrue(ModuleUtils.compareVersions("1.3", "1.4") < 0);
        assertEquals(0, ModuleUtils.compareVersions("5.0.1", "5.0.1"));
        assertEquals(-1, ModuleUtils.compareVersions(null, "1.0"));
    }
}
