package unnamed;

import com.autonavi.amap.mapcore.interfaces.IOverlayImage;

/**
 * Stand-in for the map SDK's internal image-overlay type that the overlay manager removes.
 */
public interface Overlay extends IOverlayImage {
}
