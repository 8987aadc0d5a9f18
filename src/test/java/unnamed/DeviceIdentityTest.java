/*
 * Checks DeviceIdentity. getDeviceId returns the telephony device id and keeps returning that
 * first value after the shadow's id changes. getAndroidId runs the secure Android id joined with
 * Build.SERIAL through SysLevel.encode, giving 32 characters, and is cached the same way. A second
 * test compares DeviceUtils md5Decode with a direct MD5 of its argument plus a fixed suffix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdentityTest {
    @Test
    public void idsFollowTheirRulesAndStayCached() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("861234567890123");
        assertEquals("861234567890123", DeviceIdentity.getDeviceId(app));
        // Changing the shadow's id after the first call has no effect, because the first id is
        // kept.
        shadowOf(tm).setDeviceId("000000000000000");
        assertEquals("861234567890123", DeviceIdentity.getDeviceId(app));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String id = DeviceIdentity.getAndroidId(app);
        assertEquals(SysLevel.encode("9774d56d682e549c" + Build.SERIAL), id);
        assertEquals(32, id.length());
        // Likewise, the Android-based id stays the first value computed.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "other");
        assertEquals(id, DeviceIdentity.getAndroidId(app));
    }

    @Test
    public void md5DecodeGivesThirtyTwoHexDigitsOfTheSaltedWord() throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest("bsl-parentkeycansr".getBytes("UTF-8"));
        // Signum 1 keeps the digest unsigned, and %032x restores the leading zeros BigInteger
        // drops, so a small digest still gives 32 digits.
        assertEquals(String.format("%032x", new java.math.BigInteger(1, digest)), DeviceUtils.Companion.md5Decode("bsl-parent"));
    }
}
