package unnamed;

import java.nio.FloatBuffer;

/**
 * Stand-in for the map SDK's native circle renderer (the renderer is not rebuilt): draws nothing.
 */
public class CircleRenderer {
    public static void drawCircle(int fillColor, int strokeColor, FloatBuffer vertices, float strokeWidth,
                                  int pointCount, float[] matrix, int x, int y) {
    }
}
