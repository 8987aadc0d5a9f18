/*
 * Gives one point per Build field with an emulator marker and one each for a missing flash or
 * light sensor, so the count runs 0 to 6, and sends it with the raw values to the callback as one
 * string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 模拟器检测: reads the system properties that tell an emulator from a phone and hands the
 * caller a one-line description of them, with the count of those that point to an emulator.
 */
public class DeviceInfoReader {
    /**
     * Holds no state, so the one eager instance serves every caller.
     */
    private static final DeviceInfoReader INSTANCE = new DeviceInfoReader();

    public interface Callback {
        void findEmulator(String content);
    }

    public static DeviceInfoReader getSingleInstance() {
        return INSTANCE;
    }

    public void readSysProperty(Context context, Callback callback) {
        int suspect = 0;
        String hardware = Build.HARDWARE;
        String fingerprint = Build.FINGERPRINT;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        // A field scores at most one however many of its markers match; a null field scores
        // nothing.
        if (hardware != null && (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox"))) suspect++;
        if (fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.contains("test-keys"))) suspect++;
        if (model != null && (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for"))) suspect++;
        if (product != null && (product.contains("sdk") || product.contains("vbox"))) suspect++;
        PackageManager pm = context.getPackageManager();
        // camera goes into the text only; it never changes the count.
        boolean camera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        boolean flash = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        boolean light = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT);
        // A real phone with no flash and no light sensor already scores 2.
        if (!flash) suspect++;
        if (!light) suspect++;
        String content = "suspectCount=" + suspect + " hardware=" + hardware + " model=" + model + " product=" + product
                + " fingerprint=" + fingerprint + " camera=" + camera + " flash=" + flash + " lightSensor=" + light;
        // With a null callback the checks still run and the result is dropped.
        if (callback != null) {
            callback.findEmulator(content);
        }
    }
}
