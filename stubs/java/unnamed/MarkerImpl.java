package unnamed;

import android.graphics.Rect;

import com.amap.api.mapcore.util.MapDelegate;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.interfaces.IMarker;

/**
 * Stand-in for the map SDK's internal marker delegate interface: IMarker plus what the map core
 * and the info window read from a GL marker.
 */
public interface MarkerImpl extends IMarker, Overlay {
    int getInfoWindowOffsetX();

    int getInfoWindowOffsetY();

    void destroy();

    @Override
    default void destroy(boolean removeFromMap) {
        destroy();
    }

    int getRectOffsetX();

    int getRectOffsetY();

    boolean isPositionByPixels();

    Rect getRect();

    boolean isSingleIcon();

    boolean isInViewport();

    boolean isBelowMaskLayer();

    void setInfoWindowShown(boolean infoWindowShown);

    void draw(MapDelegate map);

    FPoint getMapPoint();

    LatLng getRenderPosition();

    boolean isInfoWindowEnable();

    /** Screen x of the anchor point, from the icon bounds and their offset to the anchor. */
    default int getAnchorX() {
        return getRect().centerX() - getRectOffsetX();
    }

    /** Screen y of the anchor point, from the icon bounds and their offset to the anchor. */
    default int getAnchorY() {
        return getRect().top - getRectOffsetY();
    }

    /**
     * Whether the info window shows its turned-over image; nothing in the marker sets it, so it
     * keeps the info window's own starting state (turned over).
     */
    default boolean isOverturned() {
        return true;
    }
}
