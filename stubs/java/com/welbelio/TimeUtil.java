// Stand-in for the location SDK's obfuscated time/device helper (members its callers use).
package com.welbelio;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

import java.util.Calendar;

public class TimeUtil {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static boolean isMockLocation(Location location, int satellites) {
        return location.isFromMockProvider();
    }

    public static boolean isSameDay(long a, long b) {
        return same(a, b, Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameHour(long a, long b) {
        return same(a, b, Calendar.DAY_OF_YEAR) && same(a, b, Calendar.HOUR_OF_DAY);
    }

    // One cycle is one day.
    public static boolean isSameCycle(long a, long b) {
        return isSameDay(a, b);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean same(long a, long b, int field) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(field) == cb.get(field);
    }

    /** Rounds to two decimals. */
    public static double normalize(double value) {
        return Math.round(value * 100d) / 100d;
    }
}
