/*
 * Converts dp to whole pixels with the system display density; adding 0.5 before truncating
 * rounds, so 10dp at density 2.75 gives 28.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
