/*
 * Static helpers for app and device details. Every method but getImei passes straight through to a
 * static AppInfo method, and getImei asks the telephony service for the device id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.tencent.bugly.crashreport.common.info.AppInfo;

import java.util.List;
import java.util.Map;

/**
 * App details for the crash-report app info; all but the phone id come from Bugly's own AppInfo.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static PackageInfo getPackageInfo(Context context) {
        return AppInfo.b(context);
    }

    /** The process name from /proc; the pid as text when it can't be read. */
    public static String getProcessName(int pid) {
        return AppInfo.a(pid);
    }

    public static String getAppName(Context context) {
        return AppInfo.c(context);
    }

    public static Map<String, String> getMetaData(Context context) {
        return AppInfo.d(context);
    }

    public static List<String> metaDataToList(Map<String, String> metaData) {
        return AppInfo.a(metaData);
    }

    /** Null when the phone service refuses or has no id. */
    public static String getImei(Context context) {
        try {
            // Any failure, such as a refused permission or a null service, is caught here. The
            // throwable is logged only while BuglyConfig.debugEnabled is on, and the result is
            // null.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getDeviceId();
        } catch (Throwable e) {
            BuglyLog.logThrowable(e);
            return null;
        }
    }
}
