/*
 * Holds a ground overlay's placement, image and style, and draws it with OpenGL ES 2.0 as one
 * textured quad. Placement is stored two ways: as an anchor position with a metric width and
 * height, and as a LatLngBounds. Setting either one derives the other. The four corners are then
 * projected to integer map coordinates, rotated by bearing around the anchor, and packed into
 * vertexBuffer. draw builds the vertices through refresh if they are missing, uploads the bitmap
 * after each image change, and passes both buffers to drawTexture. drawTexture uses the static
 * program, so initProgram must have run first. Setters ask the map to redraw through
 * setRunLowFrame(false).
 */
package com.amap.api.mapcore.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.RemoteException;
import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

import java.nio.FloatBuffer;

import unnamed.ShaderProgram;

public class GroundOverlayDelegateImp implements GroundOverlay {
    private MapDelegate map;
    private String overlayId;
    private boolean visible = true;
    /**
     * transparency and alpha stay paired by setTransparency: alpha is always 1 - transparency.
     */
    private float transparency = 0;
    private float alpha = 1;
    private float zIndex;
    private LatLng position;
    private LatLngBounds bounds;
    private BitmapDescriptor bitmapDescriptor;
    private float width;
    private float height;
    private float bearing;
    /**
     * Anchor fractions: U=0 puts the anchor on the west edge, and V=0 puts it on the north edge,
     * because updateBoundsFromPosition places the south edge (1-anchorV) of the height below the
     * position.
     */
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;

    /**
     * Sixteen floats, four per corner in the order SW, SE, NE, NW, each as x/tileSize, y/tileSize,
     * x%tileSize, y%tileSize. It stays null until the first build, and draw treats null as the cue
     * to call refresh.
     */
    float[]          vertices  = null;
    /**
     * The same divisor splits the vertices and the map centre in drawTexture, so the two values
     * must agree.
     */
    int    tileSize = 10000;
    private int    mTextureId;
    /**
     * Cleared by setImage. draw sets it even when the bitmap is null or recycled, so no retry
     * happens until the next setImage. setDimensions also checks it before rebuilding bounds.
     */
    private boolean mTextureUploaded = false;
    /**
     * Cleared by refresh and set only after drawTexture is reached. isDrawn reports it.
     */
    private boolean rendered = false;

    private FloatBuffer vertexBuffer        = null;
    private FloatBuffer textureCoordBuffer;

    /**
     * map must be assigned before getId, because getId lazily asks the map for a cache key.
     */
    public GroundOverlayDelegateImp(MapDelegate map) {
        this.map = map;
        try {
            overlayId = this.getId();
        } catch (RemoteException e) {
            ErrorLogger.logException(e, "GroundOverlayDelegateImp", "create");
            e.printStackTrace();
        }
    }

    /**
     * Converts a corner offset (x right, y up from the south-west corner of a w×h box) into map
     * coordinates. It shifts the offset to the anchor, flips y to the map's downward axis, rotates
     * by -bearing and truncates to int. Example with anchor 0.5/0.5 and w=h=100: corner (0,0)
     * becomes x=-50, y=50, giving gc+(-50,50) at bearing 0 and gc+(-50,-50) at bearing 90.
     */
    private void computeRotatedPoint(DPoint gc, double x, double y, double w, double h, IPoint pp) {
        x-=w*anchorU;
        y = h * (1 - anchorV) - y;
        double angle = -bearing * 0.01745329251994329;
        double rxx = x * Math.cos(angle) + y * Math.sin(angle);
        double ryy = y * Math.cos(angle) - x * Math.sin(angle);
        pp.x = (int) (gc.x + rxx);
        pp.y = (int) (gc.y + ryy);
    }

    /**
     * If the shader asset fails to load, the constructor returns early and every location stays 0.
     */
    static class TextureLayerProgram extends ShaderProgram {
        int vertexLocation;
        int texCoordLocation;
        int mvpLocation;
        int transformLocation;
        int colorLocation;

        TextureLayerProgram(String asset) {
            if (!this.load(asset))
                return;
            mvpLocation = getUniformLocation("aMVP");
            vertexLocation = getAttribLocation("aVertex");
            texCoordLocation = getAttribLocation("aTextureCoord");
            transformLocation = getUniformLocation("aTransform");
            colorLocation = getUniformLocation("aColor");
        }
    }

    /**
     * Shared by all overlays. drawTexture calls use() on it without a null check.
     */
    static TextureLayerProgram program;

    public static void initProgram() {
        program = new TextureLayerProgram("texture_layer.glsl");
    }

    /**
     * Turns metres into degree spans around position. 111194.94… equals 6371000.79 times the
     * degree-to-radian factor, the same scale used in updatePositionFromBounds. Example at
     * latitude 0 with width = height = 111194.94 and anchor 0.5: both spans are 1°, so the bounds
     * run from position-0.5° to position+0.5°.
     */
    private void updateBoundsFromPosition() {
        if (position == null)
            return;
        double mLengthLng = width / (Math.cos(position.latitude * 0.01745329251994329) * 6371000.79 * 0.01745329251994329);
        double mLengthLat = height / 111194.94043265979;
        try {
            bounds = new LatLngBounds(
                    new LatLng(position.latitude - mLengthLat * (1 - anchorV), position.longitude - mLengthLng * anchorU),
                    new LatLng(position.latitude + mLengthLat * anchorV, position.longitude + mLengthLng * (1 - anchorU))
            );
        } catch (Throwable e) {
            e.printStackTrace();
        }
        updateVertexBuffers();
    }

    /**
     * The inverse of updateBoundsFromPosition. The anchor point inside the bounds becomes
     * position, and the spans become metres, with the longitude span scaled by cos of the derived
     * latitude. Example: bounds 0..1° in both axes with anchor 0.5 give position (0.5, 0.5), a
     * width of about 111190.7 and a height of about 111194.94.
     */
    private void updatePositionFromBounds() {
        if (bounds == null)
            return;
        position = new LatLng(
                bounds.southwest.latitude + (1 - anchorV) * (bounds.northeast.latitude - bounds.southwest.latitude),
                bounds.southwest.longitude + anchorU * (bounds.northeast.longitude - bounds.southwest.longitude)
        );
        width = (float) (Math.cos(position.latitude * 0.01745329251994329)
                * 6371000.79 * (bounds.northeast.longitude - bounds.southwest.longitude) * 0.01745329251994329);
        height = (float) ((bounds.northeast.latitude - bounds.southwest.latitude) * 6371000.79 * 0.01745329251994329);
        updateVertexBuffers();
    }

    private void updateVertexBuffers() {
        if (bounds == null)
            return;
        // Corners are projected in SW, SE, NE, NW order so that the triangle fan in drawTexture
        // covers the quad.
        vertices = new float[16];
        IPoint p1 = new IPoint();
        IPoint p2 = new IPoint();
        IPoint p3 = new IPoint();
        IPoint p4 = new IPoint();
        GLMapState.lonlat2Geo(bounds.southwest.longitude, bounds.southwest.latitude, p1);
        GLMapState.lonlat2Geo(bounds.northeast.longitude, bounds.southwest.latitude, p2);
        GLMapState.lonlat2Geo(bounds.northeast.longitude, bounds.northeast.latitude, p3);
        GLMapState.lonlat2Geo(bounds.southwest.longitude, bounds.northeast.latitude, p4);
        // At bearing 0 the projected corners are used as they are. Otherwise w and h are measured
        // in map units (y grows southward, so p2.y - p3.y is positive), and each corner is rotated
        // about the anchor point gc.
        if (bearing != 0) {
            double w = p2.x - p1.x;
            double h = p2.y - p3.y;
            DPoint gc = new DPoint();
            gc.x = p1.x + anchorU * w;
            gc.y = p1.y - (1 - anchorV) * h;
            computeRotatedPoint(gc, 0, 0, w, h, p1);
            computeRotatedPoint(gc, w, 0, w, h, p2);
            computeRotatedPoint(gc, w, h, w, h, p3);
            computeRotatedPoint(gc, 0, h, w, h, p4);
        }
        // Each coordinate is stored as a quotient and a remainder of tileSize to keep float precision
        vertices[0] = p1.x / tileSize;
        vertices[1] = p1.y / tileSize;
        vertices[2] = p1.x % tileSize;
        vertices[3] = p1.y % tileSize;
        vertices[4] = p2.x / tileSize;
        vertices[5] = p2.y / tileSize;
        vertices[6] = p2.x % tileSize;
        vertices[7] = p2.y % tileSize;
        vertices[8] = p3.x / tileSize;
        vertices[9] = p3.y / tileSize;
        vertices[10] = p3.x % tileSize;
        vertices[11] = p3.y % tileSize;
        vertices[12] = p4.x / tileSize;
        vertices[13] = p4.y / tileSize;
        vertices[14] = p4.x % tileSize;
        vertices[15] = p4.y % tileSize;
        // An existing buffer is refilled instead of reallocated.
        if (vertexBuffer == null) {
            vertexBuffer = BitmapUtil.createFloatBuffer(vertices);
        } else {
            vertexBuffer = BitmapUtil.fillFloatBuffer(vertices, vertexBuffer);
        }
    }

    /**
     * Texture coordinates follow the vertex corner order: SW (0,v), SE (u,v), NE (u,0), NW (0,0),
     * so the bitmap's top row lands on the north edge. u is the descriptor width over the bitmap
     * width, and v is the descriptor height over the bitmap height. Example: a 100×50 image in a
     * 128×64 bitmap gives 0.78125 for both. With no bitmap, the old buffer is kept.
     */
    private void updateTexCoordBuffer() {
        if (bitmapDescriptor != null && bitmapDescriptor.getBitmap() != null) {
            final int w = bitmapDescriptor.getWidth();
            final int h = bitmapDescriptor.getHeight();
            final int bw = bitmapDescriptor.getBitmap().getHeight();
            final int bh = bitmapDescriptor.getBitmap().getWidth();
            float[] mTextureCoords = new float[]{0.0f, (float) (h) / bw, (float) (w) / bh, (float) (h) / bw, (float) (w) / bh, (0.0f), 0.0f, 0.0f};
            textureCoordBuffer = BitmapUtil.createFloatBuffer(mTextureCoords);
        }
    }

    /**
     * Derives whichever placement form is missing, or only rebuilds the vertices when both exist.
     * If both are null, nothing is built.
     */
    public boolean refresh() throws RemoteException {
        rendered = false;
        if (position == null) {
            updatePositionFromBounds();
        } else if (bounds == null) {
            updateBoundsFromPosition();
        } else {
            updateVertexBuffers();
        }
        return true;
    }

    @Override
    public void draw() throws RemoteException {
        // Nothing is drawn while hidden, with no placement at all, or with no image.
        if (!visible || (position == null && bounds == null) || bitmapDescriptor == null)
            return;
        if (vertices == null)
            refresh();
        // The texture is uploaded once per image. The first upload generates a texture name, and
        // later uploads delete and reuse that same name.
        if (!mTextureUploaded) {
            Bitmap bitmap = bitmapDescriptor.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                if (mTextureId == 0) {
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    mTextureId = textures[0];
                } else {
                    GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
                }
                BitmapUtil.uploadTexture(mTextureId, bitmap, false);
            }

            mTextureUploaded = true;
        }
        // A zero-sized overlay skips drawing, so rendered stays false.
        if (width == 0 && height == 0)
            return;
        drawTexture(mTextureId, vertexBuffer, textureCoordBuffer);
        rendered = true;
    }

    @Override
    public boolean isDrawn() {
        return rendered;
    }

    @Override
    public void destroy() {
        // Throwable is caught, so destroy never throws. It also recycles the descriptor's bitmap and
        // deletes the texture that draw made.
        try {
            // If remove throws, the catch skips every later release step.
            this.remove();
            if (bitmapDescriptor != null && bitmapDescriptor.getBitmap() != null) {
                bitmapDescriptor.getBitmap().recycle();
                bitmapDescriptor = null;
            }
            if (textureCoordBuffer != null) {
                textureCoordBuffer.clear();
                textureCoordBuffer = null;
            }
            if (vertexBuffer != null) {
                vertexBuffer.clear();
                vertexBuffer = null;
            }
            if (mTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
                mTextureId = 0;
            }
            position = null;
            bounds = null;
        } catch (Throwable e) {
            ErrorLogger.logException(e, "GroundOverlayDelegateImp", "destroy");
            e.printStackTrace();
        }
    }

    @Override
    public boolean equalsRemote(IOverlay overlay) throws RemoteException {
        // Matches by identity or by id. A null overlay throws NullPointerException once equals
        // returns false.
        return this.equals(overlay) || overlay.getId().equals(this.getId());
    }

    @Override
    public float getBearing() throws RemoteException {
        return bearing;
    }

    @Override
    public LatLngBounds getBounds() throws RemoteException {
        return bounds;
    }

    @Override
    public float getHeight() throws RemoteException {
        return height;
    }

    @Override
    public String getId() throws RemoteException {
        // The id is fetched once from the map with the "GroundOverlay" key and cached.
        if (overlayId == null) {
            overlayId = map.getCacheKey("GroundOverlay");
        }
        return overlayId;
    }

    @Override
    public LatLng getPosition() throws RemoteException {
        return position;
    }

    @Override
    public float getTransparency() throws RemoteException {
        return transparency;
    }

    @Override
    public float getWidth() throws RemoteException {
        return width;
    }

    @Override
    public float getZIndex() throws RemoteException {
        return zIndex;
    }

    @Override
    public int hashCodeRemote() throws RemoteException {
        // This is the identity hash from Object, not a hash derived from the id.
        return super.hashCode();
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void remove() throws RemoteException {
        // Removes the overlay by id and requests a redraw.
        map.removeOverlay(this.getId());
        map.setRunLowFrame(false);
    }

    @Override
    public void setBearing(float bearing) throws RemoteException {
        // Normalises the bearing into [0,360). Java's % keeps the sign of the dividend, so the
        // +360 step is needed. Example: -90 becomes 270 and 725 becomes 5.
        bearing = (bearing % 360 + 360) % 360;

        // Vertices are rebuilt only once they exist and the change exceeds
        // 1e-7.
        if (vertices != null) {
            final boolean bearingChanged = Math.abs(this.bearing - bearing) > 1e-7;

            if (bearingChanged) {

                this.bearing = bearing;
                updateVertexBuffers();
            } else {
                this.bearing = bearing;
            }
        } else {
            this.bearing = bearing;
        }
        map.setRunLowFrame(false);
    }

    @Override
    public void setDimensions(float width) throws RemoteException {
        // The warning is only logged, and the value is still stored. The single-argument form
        // makes the overlay square.
        if (width <= 0) {
            Log.w("GroundOverlayDelegateImp", "Width must be non-negative");
        }
        // Bounds and vertices are rebuilt here only after a texture upload and when the size
        // actually changes. Before that, refresh derives bounds from these fields only while
        // bounds is null.
        if (mTextureUploaded && this.width != width) {
            this.width = width;
            this.height = width;
            updateBoundsFromPosition();
        } else {
            this.width = width;
            this.height = width;
        }
        map.setRunLowFrame(false);
    }

    @Override
    public void setDimensions(float width, float height) throws RemoteException {
        if (width <= 0 || height <= 0) {
            Log.w("GroundOverlayDelegateImp", "Width and Height must be non-negative");
        }

        // Uses the same gating as the square form, applied to either dimension.
        if (mTextureUploaded && (this.width != width || this.height != height)) {
            this.width = width;
            this.height = height;
            updateBoundsFromPosition();
        } else {
            this.width = width;
            this.height = height;
        }
        map.setRunLowFrame(false);

    }

    @Override
    public void setImage(BitmapDescriptor image) throws RemoteException {
        this.bitmapDescriptor = image;
        // Texture coordinates are rebuilt now, and clearing the flag makes the next draw upload
        // the new bitmap.
        updateTexCoordBuffer();
        if (mTextureUploaded) {
            mTextureUploaded = false;
        }
        map.setRunLowFrame(false);
    }

    @Override
    public void setPosition(LatLng position) throws RemoteException {
        this.position = position;
        // A null position makes updateBoundsFromPosition return early, leaving the bounds
        // unchanged.
        updateBoundsFromPosition();
        map.setRunLowFrame(false);
    }

    @Override
    public void setPositionFromBounds(LatLngBounds bounds) throws RemoteException {
        this.bounds = bounds;
        // This overwrites position, width and height from the bounds.
        updatePositionFromBounds();
        map.setRunLowFrame(false);
    }

    @Override
    public void setTransparency(float transparency) throws RemoteException {
        if (transparency < 0) {
            Log.w("GroundOverlayDelegateImp", "Transparency must be in the range [0..1]");
        }
        this.transparency = transparency;
        // Example: 0.25 gives alpha 0.75. Out-of-range values are stored after the warning.
        alpha = 1 - transparency;
        map.setRunLowFrame(false);
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        this.visible = visible;
        map.setRunLowFrame(false);
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        this.zIndex = zIndex;
        // The map is told to reorder its overlays.
        map.onOverlayIndexChanged();
        map.setRunLowFrame(false);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isAboveMaskLayer() {
        return false;
    }

    @Override
    public void setAboveMaskLayer(boolean aboveMaskLayer) {

    }


    /**
     * Only stores the anchor. It takes effect the next time bounds or vertices are rebuilt.
     */
    public void setAnchor(float u, float v) throws RemoteException {
        anchorU = u;
        anchorV = v;
        map.setRunLowFrame(false);
    }

    /**
     * Draws the quad with the shared program, then restores texture, attribute, blend and program
     * state to their defaults. It returns early if either buffer or the vertices are missing.
     */
    private void drawTexture(int id, FloatBuffer vertexCoord, FloatBuffer textureCoord) {
        if (vertices == null || vertexCoord == null || textureCoord == null)
            return;
        program.use();
        GLES20.glEnable(GLES20.GL_BLEND);
        // The blend assumes premultiplied colour, and the colour uniform below tints with (alpha,
        // alpha, alpha, alpha) to match.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glBlendColor(1 * alpha, 1 * alpha, 1 * alpha, alpha);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
        GLES20.glEnableVertexAttribArray(program.vertexLocation);
        // Four floats per corner with a 16-byte stride match the quotient/remainder layout of
        // vertices. The texture coordinates use two floats with an 8-byte stride.
        GLES20.glVertexAttribPointer(program.vertexLocation, 4, GLES20.GL_FLOAT, false, 16, vertexCoord);
        GLES20.glEnableVertexAttribArray(program.texCoordLocation);
        GLES20.glVertexAttribPointer(program.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, textureCoord);
        // The map's S_x/S_y are split with the same tileSize as the vertices, so both reach the
        // shader in the same quotient/remainder form.
        GLES20.glUniform4f(
                program.transformLocation,
                map.getMapConfig().getS_x() / tileSize,
                map.getMapConfig().getS_y() / tileSize,
                map.getMapConfig().getS_x() % tileSize,
                map.getMapConfig().getS_y() % tileSize
        );
        GLES20.glUniform4f(program.colorLocation, 1 * alpha, 1 * alpha, 1 * alpha, alpha);
        GLES20.glUniformMatrix4fv(program.mvpLocation, 1, false, map.getMatrix(), 0);
       // The four corners, in SW, SE, NE, NW order, form two triangles as a fan.
       GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDisableVertexAttribArray(program.vertexLocation);
        GLES20.glDisableVertexAttribArray(program.texCoordLocation);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glUseProgram(0);
    }
}
