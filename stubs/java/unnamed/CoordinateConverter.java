package unnamed;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the map SDK's internal GPS-to-map coordinate helper: hands the point to the SDK's
 * public com.amap.api.maps.CoordinateConverter and answers {longitude, latitude}.
 */
public class CoordinateConverter {
    public static double[] convert(double longitude, double latitude) {
        LatLng converted = new com.amap.api.maps.CoordinateConverter(null)
                .from(com.amap.api.maps.CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(latitude, longitude))
                .convert();
        return new double[]{converted.longitude, converted.latitude};
    }
}
