/*
 * One precompiled pattern checks the simple shape of a mobile number.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public final class PhoneUtils {
    /**
     * Anchored at both ends: 13800138000 matches, while +8613800138000 or a 10-digit number fails.
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^[1]\\d{10}$");

    private PhoneUtils() {
    }

    /** True for an 11-digit mobile number starting with 1; false for null or anything else. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
