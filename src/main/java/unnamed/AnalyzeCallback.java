/*
 * Callback that receives a bitmap with its analysis result, or a failure.
 */
package unnamed;

import android.graphics.Bitmap;

public interface AnalyzeCallback {
    void onAnalyzeSuccess(Bitmap bitmap, String result);
    void onAnalyzeFailed();
}
