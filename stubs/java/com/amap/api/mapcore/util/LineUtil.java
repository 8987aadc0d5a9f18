package com.amap.api.mapcore.util;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the map SDK's internal trace-line helper: the number of segments a point list makes.
 */
public class LineUtil {
    public static int countSegments(List<LatLng> points) {
        return points == null || points.size() < 2 ? 0 : points.size() - 1;
    }
}
