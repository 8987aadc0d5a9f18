package com.amap.api.mapcore.util;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's internal geometry and GL buffer helpers that the overlays call:
 * float buffers, bounds, polygon clipping and point-in-polygon, texture upload; and the few
 * general utilities the offline download calls (auth info, request base URL, network state).
 */
public class BitmapUtil {

    public static FloatBuffer makeFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    public static FloatBuffer createFloatBuffer(float[] values) {
        return makeFloatBuffer(values);
    }

    /** Refills the buffer when it is large enough, else makes a new one. */
    public static FloatBuffer fillFloatBuffer(float[] values, FloatBuffer buffer) {
        if (buffer == null || buffer.capacity() < values.length) {
            return makeFloatBuffer(values);
        }
        buffer.clear();
        buffer.put(values);
        buffer.flip();
        return buffer;
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        return makeFloatBuffer(values);
    }

    public static FloatBuffer toFloatBuffer(float[] values, FloatBuffer buffer) {
        return fillFloatBuffer(values, buffer);
    }

    /** Whether the point lies inside the quadrilateral (convex, either winding). */
    public static boolean isPointInRect(FPoint point, FPoint[] rect) {
        if (point == null || rect == null || rect.length < 3) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < rect.length; i++) {
            FPoint a = rect[i];
            FPoint b = rect[(i + 1) % rect.length];
            double cross = (double) (b.x - a.x) * (point.y - a.y) - (double) (b.y - a.y) * (point.x - a.x);
            int s = cross > 0 ? 1 : cross < 0 ? -1 : 0;
            if (s != 0) {
                if (sign != 0 && s != sign) {
                    return false;
                }
                sign = s;
            }
        }
        return true;
    }

    public static boolean isPointInside(Rect bounds, int x, int y) {
        return bounds != null && bounds.contains(x, y);
    }

    /** Lays the view out at its wanted size and draws it into a bitmap; null when it has no size. */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void resetBounds(Rect bounds) {
        bounds.set(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public static void expandBounds(Rect bounds, int x, int y) {
        bounds.left = Math.min(bounds.left, x);
        bounds.top = Math.min(bounds.top, y);
        bounds.right = Math.max(bounds.right, x);
        bounds.bottom = Math.max(bounds.bottom, y);
    }

    public static void includePoint(Rect bounds, int x, int y) {
        expandBounds(bounds, x, y);
    }

    /** Ray casting on longitude (x) and latitude (y). */
    public static boolean isInPolygon(LatLng point, List<LatLng> polygon) {
        if (point == null || polygon == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Clips a polygon (closed) or polyline to the convex clip polygon (Sutherland-Hodgman, one
     * clip edge at a time).
     */
    public static List<IPoint> clipPoints(IPoint[] clip, List<IPoint> points, boolean closed) {
        List<IPoint> output = new ArrayList<IPoint>(points);
        if (clip == null || clip.length < 3) {
            return output;
        }
        double orientation = 0;
        for (int i = 0; i < clip.length; i++) {
            IPoint a = clip[i];
            IPoint b = clip[(i + 1) % clip.length];
            orientation += (double) a.x * b.y - (double) b.x * a.y;
        }
        for (int i = 0; i < clip.length && !output.isEmpty(); i++) {
            IPoint a = clip[i];
            IPoint b = clip[(i + 1) % clip.length];
            List<IPoint> input = output;
            output = new ArrayList<IPoint>();
            int n = input.size();
            for (int k = 0; k < n; k++) {
                if (!closed && k == 0) {
                    if (side(a, b, input.get(0), orientation)) {
                        output.add(input.get(0));
                    }
                    continue;
                }
                IPoint prev = input.get((k + n - 1) % n);
                IPoint cur = input.get(k);
                boolean curIn = side(a, b, cur, orientation);
                boolean prevIn = side(a, b, prev, orientation);
                if (curIn != prevIn) {
                    output.add(intersect(a, b, prev, cur));
                }
                if (curIn) {
                    output.add(cur);
                }
            }
        }
        return output;
    }

    private static boolean side(IPoint a, IPoint b, IPoint p, double orientation) {
        double cross = (double) (b.x - a.x) * (p.y - a.y) - (double) (b.y - a.y) * (p.x - a.x);
        return orientation >= 0 ? cross >= 0 : cross <= 0;
    }

    private static IPoint intersect(IPoint a, IPoint b, IPoint p, IPoint q) {
        double a1 = b.y - a.y, b1 = a.x - b.x, c1 = a1 * a.x + b1 * a.y;
        double a2 = q.y - p.y, b2 = p.x - q.x, c2 = a2 * p.x + b2 * p.y;
        double det = a1 * b2 - a2 * b1;
        if (det == 0) {
            return new IPoint(q.x, q.y);
        }
        return new IPoint((int) Math.round((b2 * c1 - b1 * c2) / det),
                (int) Math.round((a1 * c2 - a2 * c1) / det));
    }

    /** The smallest power of two not below the value (1 for values below 2). */
    public static int toPowerOfTwo(int value) {
        int result = 1;
        while (result < value) {
            result <<= 1;
        }
        return result;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap.copy(bitmap.getConfig(), false);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Makes a GL texture from the bitmap; 0 when none could be made. */
    public static int loadTexture(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        if (ids[0] != 0) {
            uploadTexture(ids[0], bitmap, false);
        }
        return ids[0];
    }

    public static void uploadTexture(int textureId, Bitmap bitmap, boolean recycle) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        if (recycle) {
            bitmap.recycle();
        }
    }

    public static String getAuthInfo() {
        return "";
    }

    /** Base URL of the offline-map protocol: the system property "sdk.offline.base", default this machine. */
    public static String getRequestConfig() {
        return System.getProperty("sdk.offline.base", "http://127.0.0.1:8099/offline");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
