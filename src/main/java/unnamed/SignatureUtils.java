/*
 * Reads the package info with its signatures and hashes the first signing certificate with MD5,
 * returning an empty string when anything fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The app's signing certificate as the lowercase hex MD5 of its bytes.
 */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    /** Empty when the package or its signature can't be read. */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature counts when several are present.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking after the shift undoes sign extension: byte 0xAB is -85, >> 4 gives -6,
                // and & 0xF gives 10, so the byte prints as ab.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            Logger.e(e);
            return "";
        }
    }
}
