/*
 * Checks AppInfo under Robolectric. The first getDeviceId call makes a 32-digit hex id, stores it
 * in shared preferences and returns that same value afterwards. setActivityForeState keeps the app
 * in the foreground until every true call for an activity is matched by a false call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoTest {
    @Test
    public void deviceIdIsMadeOnceAndStoredAndForegroundCountsActivities() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo info = AppInfo.getOrCreate(app);
        String id = info.getDeviceId();
        // No stored id and no Android id: a UUID without its dashes.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, app.getSharedPreferences("BUGLY_COMMON_VALUES", Context.MODE_PRIVATE).getString("deviceId", null));
        assertEquals(id, info.getDeviceId());

        // A fresh AppInfo reports background before any activity state is set.
        assertFalse(info.isAppForeground());
        info.setActivityForeState(11, true);
        info.setActivityForeState(11, true);
        // Two starts for the same id need two stops, so after one stop the app still counts as
        // foreground.
        info.setActivityForeState(11, false);
        assertTrue(info.isAppForeground());
        info.setActivityForeState(11, false);
        assertFalse(info.isAppForeground());
    }
}
