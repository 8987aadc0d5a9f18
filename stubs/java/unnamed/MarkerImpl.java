package unnamed;

import com.autonavi.amap.mapcore.interfaces.IMarker;

/**
 * Stand-in for the map SDK's internal marker delegate interface (IMarker as the map core sees it).
 */
public interface MarkerImpl extends IMarker {
}
