package unnamed;

import android.graphics.Point;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.CameraUpdateMessage;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Stand-in for the map SDK's internal camera update factory: builds CameraUpdateMessages that
 * change one of tilt, bearing, zoom or geo center and leave the rest (NaN) as the map has them.
 */
public class CameraUpdates {

    private static class Update extends CameraUpdateMessage {
        Update(Type type) {
            nowType = type;
            zoom = Float.NaN;
            tilt = Float.NaN;
            bearing = Float.NaN;
        }

        @Override
        public void runCameraUpdate(GLMapState state) {
            normalChange(state);
        }

        @Override
        public void mergeCameraUpdateDelegate(CameraUpdateMessage other) {
            if (!Float.isNaN(other.zoom)) zoom = other.zoom;
            if (!Float.isNaN(other.tilt)) tilt = other.tilt;
            if (!Float.isNaN(other.bearing)) bearing = other.bearing;
            if (other.geoPoint != null) geoPoint = other.geoPoint;
        }
    }

    public static CameraUpdateMessage changeTilt(float tilt) {
        Update update = new Update(CameraUpdateMessage.Type.changeTilt);
        update.tilt = tilt;
        return update;
    }

    public static CameraUpdateMessage changeBearing(float bearing) {
        Update update = new Update(CameraUpdateMessage.Type.changeBearing);
        update.bearing = bearing;
        return update;
    }

    public static CameraUpdateMessage zoomTo(float zoom) {
        Update update = new Update(CameraUpdateMessage.Type.zoomTo);
        update.zoom = zoom;
        return update;
    }

    public static CameraUpdateMessage changeGeoCenter(IPoint point) {
        Update update = new Update(CameraUpdateMessage.Type.changeCenter);
        update.geoPoint = new Point(point.x, point.y);
        return update;
    }
}
