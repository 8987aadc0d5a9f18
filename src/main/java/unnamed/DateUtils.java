/*
 * Each call makes its own SimpleDateFormat in the default locale and time zone, so calls on
 * different threads share no formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown on screens.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** A day, as 2020-01-31. */
    public static String getDate3(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /** A duration in milliseconds, as minutes and seconds (04:05). */
    public static String getMinSecondTime(long millis) {
        // Whole seconds, then minutes and remainder: 125000 gives 02:05; minutes go past 59, so
        // 3725000 gives 62:05.
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
