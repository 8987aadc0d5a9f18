package unnamed;

import java.nio.FloatBuffer;

/**
 * Stand-in for the map SDK's native polygon renderer (the renderer is not rebuilt): draws nothing.
 */
public class PolygonRenderer {
    public static void render(int fillColor, int strokeColor, FloatBuffer vertices, float strokeWidth,
                              FloatBuffer outline, int vertexCount, int outlineCount, float[] matrix) {
    }
}
