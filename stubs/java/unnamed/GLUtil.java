package unnamed;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Stand-in for the map SDK's GL debug helper: logs a pending GL error after the named step.
 */
public class GLUtil {
    public static void trace(String step) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.w("GLUtil", step + ": glError " + error);
        }
    }
}
