/*
 * Shows short toasts on the application context, either directly on a looper thread or posted to
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cydadex.mvvm.base.BaseApplication;

/**
 * Short toasts over the application context.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        // Must run on a thread with a Looper, or Toast.makeText throws.
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * May be called from any thread: the toast is shown on the main thread.
     */
    public static void showShortSafe(final CharSequence text) {
        // The toast is shown later, after this call has returned.
        MAIN.post(() -> showShort(text));
    }
}
