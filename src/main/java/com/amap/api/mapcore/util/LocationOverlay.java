/*
 * Keeps a "my location" marker and an accuracy circle on the map in step with location fixes.
 * Overlays are created lazily by applyStyle/refreshOverlays on the first fix, or on a style change
 * once they exist. setMode picks one of five camera and compass set-ups. onLocationChanged updates
 * the radius and rotation, then slides the marker with a ValueAnimator. When that animation ends,
 * followLocation re-centres the camera. Every mode method is a no-op until the marker exists.
 */
package com.amap.api.mapcore.util;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

import unnamed.CameraUpdates;
import unnamed.CompassListener;

public class LocationOverlay {

    /**
     * Last fix; null until the first onLocationChanged. It is used as the circle centre, the
     * marker position and the camera target.
     */
    private LatLng position;
    /**
     * Accuracy in metres from Location.getAccuracy. A value of -1 makes onLocationChanged skip the
     * radius update.
     */
    private double accuracy;
    private Context context;
    private MapDelegate map;
    private Circle circle;
    private Marker marker;
    /**
     * Null until the caller supplies a style or applyStyle builds a default one.
     */
    private MyLocationStyle locationStyle;
    // 0..4: show, follow, follow (compass), map rotate, location rotate
    private int followMode = 4;
    private boolean followPending = false;
    /**
     * True once a caller-supplied style has been applied. Mode switches then keep the style's icon
     * instead of swapping in the bundled asset icons.
     */
    private boolean styleIconSet = false;
    /**
     * Started by modes 3 and 4, stopped by modes 0 to 2 and by destroy. It is handed the current
     * marker whenever overlays are refreshed or removed.
     */
    private CompassListener locationHelper;

    /**
     * The application context is stored, not the given one, so the overlay never holds a
     * shorter-lived context.
     */
    public LocationOverlay(MapDelegate map, Context context) {
        this.context = context.getApplicationContext();
        this.map = map;
        locationHelper = new CompassListener(this.context, map);
    }


    /**
     * Failures are printed, not rethrown, so the rest of a mode switch still runs.
     */
    private void setMapTilt(float tilt) {
        if (map == null) {
            return;
        }
        try {
            map.moveCamera(CameraUpdates.changeTilt(tilt));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void setMapRotation(float rotate) {
        if (map == null) {
            return;
        }
        try {
            map.moveCamera(CameraUpdates.changeBearing(rotate));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 gets the same marker and camera reset as mode 1.
     */
    private void resetMode() {
        setModeNormal();
    }

    /**
     * Resets map bearing and tilt to 0, stops the compass helper and makes the marker upright
     * (non-flat).
     */
    @SuppressWarnings("deprecation")
    private void setModeNormal() {
        if (marker == null) {
            return;
        }
        setMapRotation(0);
        locationHelper.stop();
        if (!styleIconSet) {
            marker.setIcon(BitmapDescriptorFactory.fromAsset("location_map_gps_locked.png"));
        }
        marker.setFlat(false);
        setMapTilt(0);
    }

    /**
     * Performs exactly the same steps as setModeNormal.
     */
    private void setModeCompass() {
        if (marker == null) {
            return;
        }
        setMapRotation(0);
        locationHelper.stop();
        if (!styleIconSet) {
            marker.setIcon(BitmapDescriptorFactory.fromAsset("location_map_gps_locked.png"));
        }
        marker.setFlat(false);
        setMapTilt(0);
    }

    /**
     * Clears marker rotation, lets the helper rotate the map, flattens the marker, then zooms to
     * 17 and tilts 45 degrees. Both camera moves share one try, so if the zoom throws, the tilt is
     * skipped.
     */
    @SuppressWarnings("deprecation")
    private void enable3dMode() {
        if (marker == null) {
            return;
        }
        marker.setRotateAngle(0);
        locationHelper.setRotateMap(true);
        locationHelper.start();
        if (!styleIconSet) {
            marker.setIcon(BitmapDescriptorFactory.fromAsset("location_map_gps_3d.png"));
        }
        marker.setFlat(true);
        try {
            map.moveCamera(CameraUpdates.zoomTo(17f));
            setMapTilt(45);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Like enable3dMode but with map rotation off and tilt 0. setMapTilt is outside the try, so
     * the tilt reset runs even if the zoom fails.
     */
    @SuppressWarnings("deprecation")
    private void enableLockedMode() {
        if (marker == null) {
            return;
        }
        marker.setRotateAngle(0);
        locationHelper.setRotateMap(false);
        locationHelper.start();
        if (!styleIconSet) {
            marker.setIcon(BitmapDescriptorFactory.fromAsset("location_map_gps_locked.png"));
        }
        marker.setFlat(true);
        try {
            map.moveCamera(CameraUpdates.zoomTo(17f));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        setMapTilt(0);
    }

    /**
     * Converts position from lon/lat to a GLMapState geo point and animates the camera centre
     * there. Mode 0 never moves the camera, and errors are only logged.
     */
    private void followLocation() {
        if (followMode == 0) return;
        if (followMode == 1 && followPending) {
            followPending = true;
            return;
        }
        try {
            IPoint point = new IPoint();
            GLMapState.lonlat2Geo(position.longitude, position.latitude, point);
            map.animateCamera(CameraUpdates.changeGeoCenter(point));
        } catch (Throwable e) {
            ErrorLogger.logException(e, "MyLocationOverlay", "locaitonFollow");
            e.printStackTrace();
        }
    }

    /**
     * Without a caller style, builds a default style with the locked asset icon and leaves
     * styleIconSet false. With a caller style, sets styleIconSet and fills in the locked icon if
     * the style icon or its bitmap is missing. Both branches then refresh the overlays.
     */
    private void applyStyle() {
        if (locationStyle == null) {
            locationStyle = new MyLocationStyle();
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromAsset("location_map_gps_locked.png"));
            refreshOverlays();
        } else {
            styleIconSet = true;
            if(locationStyle.getMyLocationIcon() == null || locationStyle.getMyLocationIcon().getBitmap() == null)
                locationStyle.myLocationIcon(BitmapDescriptorFactory.fromAsset("location_map_gps_locked.png"));
            refreshOverlays();
        }
    }

    /**
     * The circle is removed through the map by id, and its reference is cleared even if removal
     * throws. The helper's marker is cleared so it no longer holds the destroyed marker.
     */
    private void removeOverlays() {
        if (circle != null) {
            try {
                map.removeOverlay(circle.getId());
            } catch (Throwable e) {
                ErrorLogger.logException(e, "MyLocationOverlay", "locationIconRemove");

                e.printStackTrace();

            }
            circle = null;
        }
        if (marker != null) {
            marker.remove();
            marker.destroy();
            marker = null;
            locationHelper.setMarker((Marker) null);
        }

    }

    /**
     * Creates the circle (centre 0,0, zIndex 1) and a hidden marker at 0,0 if absent. It copies
     * each style property only when it differs, and shows the marker only once a fix exists. Any
     * exception is logged and the later steps, including follow, are skipped.
     */
    private void refreshOverlays() {
        try {
            if (circle == null) {
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(new LatLng(0, 0)).zIndex(1f);
                circle = map.addCircle(circleOptions);
            }

            if (circle != null) {
                if (circle.getStrokeWidth() != locationStyle.getStrokeWidth()) {
                    circle.setStrokeWidth(locationStyle.getStrokeWidth());
                }

                if (circle.getFillColor() != locationStyle.getRadiusFillColor()) {
                    circle.setFillColor(locationStyle.getRadiusFillColor());
                }

                if (circle.getStrokeColor() != locationStyle.getStrokeColor()) {
                    circle.setStrokeColor(locationStyle.getStrokeColor());
                }

                if (position != null) {
                    circle.setCenter(position);
                }

                circle.setRadius(accuracy);
            }

            if (marker == null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.visible(false).position(new LatLng(0, 0));
                marker = map.addMarker(markerOptions);
            }
            if (marker != null) {
                if (marker.getAnchorU() != locationStyle.getAnchorU() || marker.getAnchorV() != locationStyle.getAnchorV()) {
                    marker.setAnchor(locationStyle.getAnchorU(), locationStyle.getAnchorV());
                }
                // The icon is replaced only when the marker has exactly one icon and it differs
                // from the style's icon.
                if ((marker.getIcons()).size() == 1 && locationStyle.getMyLocationIcon() != null && !(marker.getIcons().get(0)).equals(locationStyle.getMyLocationIcon())) {
                    marker.setIcon(locationStyle.getMyLocationIcon());
                }
                if (position != null) {
                    marker.setPosition(position);
                    marker.setVisible(true);
                }

            }
            followLocation();
            locationHelper.setMarker(marker);
        } catch (Throwable e) {
            ErrorLogger.logException(e, "MyLocationOverlay", "myLocStyle");
            e.printStackTrace();
        }
    }

    /**
     * 设置定位蓝点的Style
     *
     * @param myLocationStyle ，参数为[MyLocationStyle](#MyLocationStyle)
     */
    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        // The style is always stored. Before the first fix no overlays exist, so it stops here and
        // onLocationChanged applies the style later.
        try {
            locationStyle = myLocationStyle;
            if (marker == null && circle == null) {
                return;
            }
            locationHelper.setMarker(marker);
            applyStyle();

            setMode(locationStyle.getMyLocationType());
        } catch (Throwable e) {
            ErrorLogger.logException(e, "MyLocationOverlay", "setMyLocationStyle");
            e.printStackTrace();
        }
    }

    /**
     * 得到定位精度圈的ID
     *
     */
    public String getCircleId() throws RemoteException {
        // Null before the first fix and after removeOverlays or forgetOverlays.
        if (circle != null) {
            return circle.getId();
        }
        return null;
    }

    /**
     * Drops references without removing anything from the map, unlike removeOverlays. The next fix
     * builds fresh overlays through applyStyle.
     */
    public void forgetOverlays() {
        circle = null;
        marker = null;
    }

    /**
     * Normalises the bearing into (-180, 180] and rotates the marker the opposite way. For
     * example, 270 % 360 = 270, which is over 180, so it becomes -90 and the marker angle is 90.
     */
    private void rotateToBearing(Location location) {
        float bearing = location.getBearing() % 360;

        if (bearing > 180) {
            bearing = bearing - 360;
        } else if (bearing < -180) {
            bearing = bearing + 360;
        }
        if (marker != null) marker.setRotateAngle(-bearing);

    }

    public String getMarkerId() {
        if (marker != null) {
            return marker.getId();
        }
        return null;

    }

    /**
     * Overlays are removed first because removeOverlays calls locationHelper.setMarker, which
     * needs the helper still present.
     */
    public void destroy() throws RemoteException {
        removeOverlays();
        if(locationHelper!=null){
            locationHelper.stop();
            locationHelper = null;
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return locationStyle;
    }

    /**
     * The mode is stored and followPending is cleared before dispatch. An unknown value is stored
     * but applies no camera set-up.
     */
    public void setMode(int mode) {
        followMode = mode;
        followPending = false;
        switch (mode) {
            case 0:
                resetMode();
                break;
            case 1:
                setModeNormal();
                break;
            case 2:
                setModeCompass();
                break;
            case 3:
                enable3dMode();
                break;
            case 4:
                enableLockedMode();
                break;
            default:
        }
    }

    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        position = new LatLng(location.getLatitude(), location.getLongitude());
        accuracy = location.getAccuracy();
        // On the first fix, callerStyle is captured before applyStyle, because applyStyle makes
        // locationStyle non-null. Only a caller style triggers setMode; with the default style,
        // followMode stays as it was (4 initially) without its camera set-up being run.
        if (marker == null && circle == null) {
            boolean callerStyle = locationStyle != null;
            applyStyle();
            if (callerStyle) {
                setMode(locationStyle.getMyLocationType());
            }
        }
        try {
            if (circle != null) {
                if(accuracy != -1)
                    circle.setRadius(accuracy);
            }
        } catch (Throwable e) {
            ErrorLogger.logException(e, "MyLocationOverlay", "setCentAndRadius");
            e.printStackTrace();
        }
        // Rotation from the GPS bearing happens only once the circle exists.
        if (circle != null) {
            // in the two rotating modes the marker follows the compass, not the bearing
            if (followMode != 3
                    && followMode != 4) {
                rotateToBearing(location);
            }
        }
        // A moved fix slides the marker, and the camera follows when the animation ends. An
        // unchanged fix follows immediately.
        if(!position.equals(marker.getPosition())) {
            animateMarker(position);
        }else{
            followLocation();
        }
    }

    public void setMarkerRotation(float rotate)
    {
        if(marker != null)
            marker.setRotateAngle(rotate);
    }

    /**
     * Interpolates latitude and longitude separately and linearly. For example, fraction 0.5
     * between (30, 120) and (31, 121) gives (30.5, 120.5).
     */
    public class LatLngEvaluator implements TypeEvaluator{

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            LatLng start = (LatLng) startValue;
            LatLng end = (LatLng) endValue;
            double latitude = start.latitude + fraction * (end.latitude - start.latitude);
            double longtitude = start.longitude + fraction * (end.longitude - start.longitude);
            return new LatLng(latitude,longtitude);
        }
    }

    /**
     * Built on the first move and then reused with a one-second duration; later moves only replace
     * its start and end values.
     */
    ValueAnimator animator;
    LatLngEvaluator evaluator = null;

    /**
     * The animation starts from the marker's current drawn position, so a new fix that arrives
     * mid-animation continues from where the marker is.
     */
    private void animateMarker(LatLng start){
        final LatLng startPosition = marker.getPosition();
        final LatLng endPosition = start;
        long duration = 1000;
        if(evaluator == null){
            evaluator = new LatLngEvaluator();
        }
        if(animator == null) {
            animator = ValueAnimator.ofObject(new LatLngEvaluator(), startPosition, endPosition);
            animator.addListener(animatorListener);
            animator.addUpdateListener(updateListener);
            animator.setDuration(duration);
        }else{
            animator.setObjectValues(startPosition, endPosition);
            animator.setEvaluator(evaluator);
        }
        animator.start();
    }

    /**
     * Each frame moves the circle centre and the marker together. Errors are printed so a missing
     * overlay does not break the animation.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            try {
                LatLng currentPos = (LatLng) animation.getAnimatedValue();
                circle.setCenter(currentPos);
                marker.setPosition(currentPos);
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Only the end callback acts: the camera re-centres after the marker reaches the fix. Android
     * also calls onAnimationEnd after a cancel.
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            followLocation();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
}
