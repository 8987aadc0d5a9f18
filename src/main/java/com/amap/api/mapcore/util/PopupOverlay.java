/*
 * Draws a marker's info window as bitmaps captured from views supplied by a multi-position
 * adapter, and picks between a normal placement and an overturned placement below the icon.
 * showInfoWindow captures four variants, and updateLayout runs on each layout pass. There it asks
 * the MapDelegate how many marker bounds each placement would overlap and switches the drawn
 * bitmap, optionally through disappear and appear animations. While an animation runs, the
 * animating flag holds off further switches. The bitmap fields are shared state guarded by
 * synchronized methods, and hideInfoWindow and destroy recycle them.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.animation.GLAnimation;
import com.autonavi.amap.mapcore.interfaces.IInfoWindowManager;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

import java.nio.FloatBuffer;

import unnamed.MarkerImpl;

public class PopupOverlay implements OverlayDelegate, BaseOverlayDelegate, IInfoWindowManager {
    private boolean isInitialized = false;
    /**
     * currentBitmap is the bitmap in use; previousBitmap holds the one it replaced, kept until the
     * next replacement recycles it.
     */
    private Bitmap currentBitmap;
    private Bitmap previousBitmap;

    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer = null;

    private boolean visible = true;

    /**
     * Base rectangle for both candidate placements and for touch hit tests.
     */
    private Rect bounds = new Rect();

    // 默认拐弯
    private boolean overturned = true;

    /**
     * The four captured variants are refilled by each showInfoWindow call and recycled by
     * recycleBitmaps.
     */
    private Bitmap normalBitmap = null;
    private Bitmap clickBitmap = null;
    private Bitmap overturnBitmap = null;
    private Bitmap overturnClickBitmap = null;

    /**
     * Either animation may be null, in which case animateAndSwitch skips that phase.
     */
    private GLAnimation appearAnimation;
    private GLAnimation disappearAnimation;

    /**
     * Counts how many marker bounds a candidate rectangle overlaps, which decides the placement in
     * updateLayout.
     */
    MapDelegate positioner = null;

    /**
     * True from the start of an animated switch until its last phase ends; updateLayout skips
     * bitmap selection while it is set.
     */
    private boolean animating = false;
    private Context context;

    public PopupOverlay(final MapDelegate mjlp, Context context) {
        this.context = context;
        this.positioner = mjlp;
        // getId fills the id lazily, so it is already set once construction finishes.
        this.id = getId();

    }

    @Override
    public void setInfoWindowAppearAnimation(com.amap.api.maps.model.animation.Animation animation) {
        // If the same GLAnimation is already the disappear animation, a clone is stored so the two
        // phases hold separate objects, because each phase installs its own listener; if cloning
        // throws, appearAnimation keeps its old value.
        if (disappearAnimation != null && disappearAnimation.equals(animation.glAnimation)) {
            try {
                appearAnimation = animation.glAnimation.clone();
            } catch (Throwable e) {
                ErrorLogger.logError(e, "PopupOverlay", "setInfoWindowDisappearAnimation");
            }
        } else {
            appearAnimation = animation.glAnimation;
        }
    }

    @Override
    public void setInfoWindowDisappearAnimation(com.amap.api.maps.model.animation.Animation animation) {
        // Mirror of the appear setter: an animation already used for the appear phase is cloned so
        // the listeners of the two phases do not overwrite each other.
        if (appearAnimation != null && appearAnimation.equals(animation.glAnimation)) {
            try {
                disappearAnimation = animation.glAnimation.clone();
            } catch (Throwable e) {
                ErrorLogger.logError(e, "PopupOverlay", "setInfoWindowDisappearAnimation");
            }
        } else {
            disappearAnimation = animation.glAnimation;
        }
    }

    @Override
    public void setVisible(boolean b) {
        boolean oldVisible = this.visible;
        this.visible = b;
    }

    /**
     * Null or recycled input is ignored and the previous bitmap is kept. A valid input recycles
     * the old bitmap first unless it is the one currently drawn, so callers must not keep using it.
     */
    public void setNormalBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (normalBitmap != currentBitmap) {
            recycleBitmap(normalBitmap);
        }
        normalBitmap = bitmap;
    }

    /**
     * Unlike setNormalBitmap, the old value is recycled without checking whether it is
     * currentBitmap.
     */
    private void setClickBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        recycleBitmap(clickBitmap);
        clickBitmap = bitmap;
    }

    private void setOverturnBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        recycleBitmap(overturnBitmap);
        overturnBitmap = bitmap;
    }

    private void setOverturnClickBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        recycleBitmap(overturnClickBitmap);
        overturnClickBitmap = bitmap;
    }

    /**
     * Skipping null or already recycled bitmaps makes repeated calls on the same bitmap harmless;
     * it locks the same monitor as setCurrentBitmap.
     */
    private synchronized void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Compares by hashCode against each non-null variant; the argument must be non-null.
     * setCurrentBitmap uses it so a cached variant is never retired into previousBitmap and
     * recycled there.
     */
    private boolean isBitmapCached(Bitmap bitmap) {
        if (normalBitmap != null && bitmap.hashCode() == normalBitmap.hashCode()) {
            return true;
        }
        if (overturnBitmap != null && bitmap.hashCode() == overturnBitmap.hashCode()) {
            return true;
        }
        if (clickBitmap != null && bitmap.hashCode() == clickBitmap.hashCode()) {
            return true;
        }
        if (overturnClickBitmap != null && bitmap.hashCode() == overturnClickBitmap.hashCode()) {
            return true;
        }
        return false;
    }

    private Bitmap getNormalBitmap() {
        return normalBitmap;
    }

    private Bitmap getOverturnBitmap() {
        return overturnBitmap;
    }

    /**
     * If the normal bitmap was in use and something is already drawn, the switch goes through
     * animateAndSwitch(false), which ends on the overturn bitmap; otherwise the overturn bitmap is
     * set at once. The flag changes at once even when the bitmap only changes after the disappear
     * animation.
     */
    private void useOverturnBitmap() {
        if (overturned && currentBitmap != null) {
            animateAndSwitch(false);
        } else {
            setCurrentBitmap(getOverturnBitmap());
        }
        setOverturned(false);
    }

    /**
     * Mirror of useOverturnBitmap: an animated switch back to the normal bitmap happens only when
     * the overturn bitmap was the one in use.
     */
    private void useNormalBitmap() {
        if (!overturned && currentBitmap != null) {
            animateAndSwitch(true);
        } else {
            setCurrentBitmap(getNormalBitmap());
        }
        setOverturned(true);
    }

    /**
     * 清理图片资源
     */
    private void recycleBitmaps() {
        if (currentBitmap != null && currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        if (previousBitmap != null && !previousBitmap.isRecycled()) {
            previousBitmap.recycle();
            previousBitmap = null;
        }

        // The four variants are recycled but their fields keep the references; setCurrentBitmap
        // and the height getters treat recycled bitmaps as absent.
        if (normalBitmap != null && !normalBitmap.isRecycled()) {
            normalBitmap.recycle();
        }

        if (clickBitmap != null && !clickBitmap.isRecycled()) {
            clickBitmap.recycle();
        }

        if (overturnBitmap != null && !overturnBitmap.isRecycled()) {
            overturnBitmap.recycle();
        }

        if (overturnClickBitmap != null && !overturnClickBitmap.isRecycled()) {
            overturnClickBitmap.recycle();
        }
    }

    private Rect getNormalBounds() {
        // Uses the width of bounds and the height of the normal bitmap, e.g. top 100 and height 40
        // give bottom 140.
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.top + getNormalHeight());
    }

    private Rect getOverturnBounds() {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.top + getOverturnHeight());
    }

    /**
     * Returns 0 when the bitmap is missing or recycled, so the candidate rectangle has zero
     * height.
     */
    private int getNormalHeight() {
        if (normalBitmap != null && !normalBitmap.isRecycled()) {
            return normalBitmap.getHeight();
        }
        return 0;
    }

    private int getOverturnHeight() {
        if (overturnBitmap != null && !overturnBitmap.isRecycled()) {
            return overturnBitmap.getHeight();
        }
        return 0;
    }

    public void setOverturned(boolean overturned) {
        this.overturned = overturned;
    }

    public synchronized void setCurrentBitmap(Bitmap bitmap) {
        try {
            // Returning early when the bitmap matches the current one by hashCode means
            // re-selecting the same variant on every layout pass does nothing.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            if (currentBitmap != null && currentBitmap.hashCode() == bitmap.hashCode()) {
                return;
            }
            // With no variants cached, the old bitmap is always retired. Otherwise only a bitmap
            // that is not one of the variants is retired, so at most one retired bitmap is held
            // and variants are released only through their setters or recycleBitmaps. Exceptions
            // are swallowed.
            if (currentBitmap != null) {
                if (normalBitmap == null
                        && clickBitmap == null
                        && overturnBitmap == null
                        && overturnClickBitmap == null) {
                    recycleBitmap(previousBitmap);
                    previousBitmap = currentBitmap;
                } else {
                    if (!isBitmapCached(currentBitmap)) {
                        recycleBitmap(previousBitmap);
                        previousBitmap = currentBitmap;
                    }
                }
            }
            currentBitmap = bitmap;
        } catch (Throwable e) {
        }
    }

    @Override
    public void destroy() {
        // Does nothing unless isInitialized is set; otherwise it calls remove, recycles bitmaps
        // and drops the buffers, and logs any error instead of rethrowing it.
        if (isInitialized) {
            try {
                remove();
                recycleBitmaps();
                if (vertexBuffer != null) {
                    vertexBuffer.clear();
                    vertexBuffer = null;
                }
                if (textureBuffer != null) {
                    textureBuffer.clear();
                    textureBuffer = null;
                }
            } catch (Throwable e) {
                ErrorLogger.logError(e, "PopupOverlay", "realDestroy");
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean equalsRemote(IOverlay iOverlay) throws RemoteException {
        // Matches the same object or any overlay that reports the same id string.
        return equals(iOverlay) || iOverlay.getId().equals(getId());
    }

    private String id;

    public boolean isOverturned() {
        return overturned;
    }

    @Override
    public String getId() {
        if (this.id == null) {
            this.id = "PopupOverlay";
        }
        return this.id;
    }


    @Override
    public int hashCodeRemote() {
        // Uses Object's identity hash, not the id.
        return super.hashCode();
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isTouchInside(MotionEvent motionEvent) {
        // Needs the window visible and a marker shown; the touch coordinates are cut to int before
        // the bounds test.
        return visible && marker != null && BitmapUtil.isPointInside(bounds, (int) motionEvent.getX(), (int) motionEvent.getY());
    }

    /**
     * Without an adapter, showInfoWindow returns before capturing anything.
     */
    public void setInfoWindowAdapter(AMap.MultiPositionInfoWindowAdapter adapter) throws RemoteException {
        infoWindowAdapter = adapter;
    }

    @Override
    public void setInfoWindowAnimation(com.amap.api.maps.model.animation.Animation animation, com.amap.api.maps.model.animation.Animation.AnimationListener listener) {

    }

    @Override
    public void setInfoWindowBackColor(int color) {

    }

    @Override
    public void setInfoWindowBackEnable(boolean enable) {

    }

    @Override
    public void setInfoWindowBackScale(float buttom, float height) {

    }

    @Override
    public void setInfoWindowMovingAnimation(Animation animation) {

    }

    @Override
    public void startAnimation() {

    }

    @Override
    public void refresh() throws RemoteException {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public float getZIndex() {
        return 0;
    }

    @Override
    public boolean isAboveMaskLayer() {
        return false;
    }

    @Override
    public void setAboveMaskLayer(boolean b) {

    }

    @Override
    public void remove() throws RemoteException {

    }

    @Override
    public void setZIndex(float v) {

    }

    @Override
    public boolean isInfoWindowShown() {
        return false;
    }

    public void setOffset(int x, int y) throws RemoteException {

    }

    public void setPosition(FPoint point) {

    }


    private AMap.MultiPositionInfoWindowAdapter infoWindowAdapter;
    /**
     * The marker whose window is shown; null while hidden.
     */
    private MarkerImpl marker;

    @Override
    public void updateLayout() {
        try {
            if (marker != null && marker.isInfoWindowShown()) {
                setVisible(true);
                Rect iconRect = marker.getRect();
                int x = marker.getAnchorX() + marker.getInfoWindowOffsetX();
                // Y_OFFSET adds a gap of 2, e.g. anchor y 300 with offset -10 gives y 292.
                int y = marker.getAnchorY() + marker.getInfoWindowOffsetY() + Y_OFFSET;

                // Selection is skipped during an animation, unless nothing is drawn yet and a
                // variant exists, so the first show is not blocked.
                if (!isAnimating() || (currentBitmap == null && (normalBitmap != null || overturnBitmap != null))) {
                    IMarkerAction infoWindowAction = marker.getIMarkerAction();
                    if (infoWindowAction != null && !infoWindowAction.isInfoWindowEnable()) {
                        setVisible(false);
                        return;
                    }
                    setVisible(true);
                    if (infoWindowAction != null && infoWindowAction.isInfoWindowAutoOverturn()) {

                        // Both candidates start from the same bounds, each with the height of its
                        // own bitmap.
                        Rect sourceBounds = getNormalBounds();
                        Rect targetBounds = getOverturnBounds();

                        // When the flag is set, the target moves down by icon height + normal
                        // height + gap, e.g. 50 + 40 + 2 = 92. Otherwise the source moves up by
                        // the same amount.
                        if (isOverturned()) {
                            targetBounds.offset(0, iconRect.height() + sourceBounds.height() + Y_OFFSET);
                        } else {
                            sourceBounds.offset(0, -(iconRect.height() + sourceBounds.height() + Y_OFFSET));
                        }

                        int sCount = positioner.addMarkerBounds(infoWindowAction, sourceBounds);
                        int tCount = positioner.addMarkerBounds(infoWindowAction, targetBounds);

                        // Overturn only helps when the normal placement overlaps something: sCount
                        // 3 with tCount 1 overturns, sCount 0 stays normal, and equal counts such
                        // as 2 and 2 stay normal.
                        if (sCount > 0 && (tCount == 0 || tCount > 0 && tCount < sCount)) {
                            //拐弯
                            y = marker.getAnchorY() + marker.getInfoWindowOffsetY() + Y_OFFSET + iconRect.height() + targetBounds.height();
                            useOverturnBitmap();
                        } else {
                            //不拐弯
                            useNormalBitmap();
                        }
                        // The flag is then replaced by the marker's own state, which sets the
                        // geometry of the next pass.
                        setOverturned(marker.isOverturned());
                        setOffset(x, y);
                    } else {
                        // Without auto-overturn the normal bitmap is always chosen.
                        setOverturned(marker.isOverturned());
                        setOffset(x, y);
                        useNormalBitmap();
                    }
                }
            } else {
                setVisible(false);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public synchronized void showInfoWindow(MarkerImpl data) throws RemoteException {
        // Exits in order: no marker, neither title nor snippet, window disabled.
        if (data == null) {
            return;
        }
        if (data.getTitle() == null && data.getSnippet() == null) {
            return;
        }

        if (!data.isInfoWindowEnable()) {
            return;
        }

        // Switching to another marker hides the old window and recycles its bitmaps before the
        // adapter check, so a missing adapter leaves nothing shown.
        if (marker != null && !marker.getId().equals(data.getId())) {
            hideInfoWindow();
        }

        if (infoWindowAdapter == null) {
            return;
        }

        marker = data;
        marker.setInfoWindowShown(true);
        setVisible(true);
        try {
            // Each adapter call gets a new Marker wrapper. A null view yields a null bitmap, which
            // the setter ignores, so the previous variant stays. An exception stops the remaining
            // captures and is logged.
            setNormalBitmap(captureView(infoWindowAdapter.getInfoWindow(new Marker(marker))));
            setClickBitmap(captureView(infoWindowAdapter.getInfoWindowClick(new Marker(marker))));
            setOverturnBitmap(captureView(infoWindowAdapter.getOverturnInfoWindow(new Marker(marker))));
            setOverturnClickBitmap(captureView(infoWindowAdapter.getOverturnInfoWindowClick(new Marker(marker))));
        } catch (Throwable ex) {
            ErrorLogger.logError(ex, "PopupOverlay", "getInfoWindow");
            ex.printStackTrace();
        }
    }

    private static final int Y_OFFSET = 2;

    public boolean isAnimating() {
        return animating;
    }

    /**
     * The argument is forwarded as-is to applyBitmap, where true selects the normal bitmap. The
     * animating flag is cleared when the last animation of the sequence ends.
     */
    private void animateAndSwitch(final boolean isOverturned) {
        // The listener is attached after startNow. When the disappear phase ends, either the
        // appear phase starts with the new bitmap or the bitmap is swapped and the flag cleared.
        // With no animations, the swap is immediate and the flag is untouched.
        if (disappearAnimation != null) {
            animating = true;
            disappearAnimation.startNow();
            disappearAnimation.setAnimationListener(new com.amap.api.maps.model.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }


                @Override
                public void onAnimationEnd() {
                    if (appearAnimation != null) {
                        animating = true;
                        startAppearAnimation();
                        applyBitmap(isOverturned);
                    } else {
                        applyBitmap(isOverturned);
                        animating = false;
                    }
                }
            });
        } else if (appearAnimation != null) {
            animating = true;
            startAppearAnimation();
            applyBitmap(isOverturned);
        } else {
            applyBitmap(isOverturned);
        }
    }

    private void startAppearAnimation() {
        // The listener is attached before start so the end of the appear phase always clears
        // animating.
        appearAnimation.setAnimationListener(new com.amap.api.maps.model.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                animating = false;
            }
        });
        appearAnimation.startNow();
    }

    /**
     * true selects the normal bitmap and false the overturn bitmap.
     */
    private void applyBitmap(boolean isOverturned) {
        if (isOverturned) {
            setCurrentBitmap(getNormalBitmap());
        } else {
            setCurrentBitmap(getOverturnBitmap());
        }
    }

    @Override
    public synchronized void hideInfoWindow() {

        // After hiding, every bitmap is recycled, so the next showInfoWindow must capture them
        // again.
        setVisible(false);
        if (marker != null) {
            marker.setInfoWindowShown(false);
            marker = null;
        }

        recycleBitmaps();
    }

    private Bitmap captureView(View view) {

        if (view == null) {
            return null;
        }

        // RelativeLayout 先包进 LinearLayout 再生成图像
        if (view instanceof RelativeLayout && context != null) {
            // The wrap needs a context; without one the RelativeLayout is converted as is.
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(view);
            view = linearLayout;
        }

        // Quality 0 is the platform's automatic drawing-cache quality; the cache is enabled before
        // BitmapUtil converts the view.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(0);

        return BitmapUtil.viewToBitmap(view);
    }
}
