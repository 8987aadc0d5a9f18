/*
 * Formats epoch milliseconds in the device's default time zone and locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for the logs.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** A moment, as 2020-01-31 13:45:10. */
    public static String getDedailsTimesToString(long time) {
        // A new formatter is made per call because one SimpleDateFormat is not safe to share
        // across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
