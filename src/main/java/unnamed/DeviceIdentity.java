/*
 * Reads two device identifiers and keeps each in a static field. getDeviceId polls the telephony
 * service while it returns null and caches only a non-null id, so a failed read is tried again on
 * the next call. getAndroidId joins the ANDROID_ID setting with the build serial and caches the
 * SysLevel.encode result.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceIdentity {
    //设备的ID
    private static String cachedDeviceId;
    private static String cachedAndroidId;

    /**
     * 获取设备的ID，获取不到时最多重试10次
     *
     * @param context 当前环境上下文
     * @return 设备的id
     */
    public static String getDeviceId(Context context) {
        String deviceId;
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = manager.getDeviceId();
            // One initial read plus up to ten retries 500 ms apart: count runs from 10 down to 1
            // before the loop breaks, which gives at most about five seconds of sleeping.
            int count = 10;
            while (deviceId == null) {
                if (count-- > 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ignored) {
                    }

                } else {
                    break;
                }
                deviceId = manager.getDeviceId();
            }
            if (deviceId != null) {
                cachedDeviceId = deviceId;
            }
        } catch (Throwable e) {
            Logger.e(e);
            deviceId = null;
        }
        return deviceId;
    }


    /**
     * 根据 ANDROID_ID 和序列号生成设备的ID
     *
     * @param context 当前环境上下文
     * @return 设备的id
     */
    public synchronized static String getAndroidId(Context context) {
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            Logger.e(e);
        }
        // A null part concatenates as the text null, for example when the setting lookup throws or
        // SDK_INT is 8 or below.
        return cachedAndroidId = SysLevel.encode(androidId + (Build.VERSION.SDK_INT > 8 ? Build.SERIAL : null));
    }

}
