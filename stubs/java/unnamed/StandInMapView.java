/*
 * Stand-in for the AMap 3D map view (com.amap.api.maps.MapView) in layouts run without a device:
 * the SDK's view needs the phone's GL surface and its native map engine, which a JVM host doesn't
 * have (adding a marker calls into the engine). This view draws no map; its getMap() keeps what the
 * screen hands the map: the markers (real SDK Marker objects over the recorded options), the
 * my-location style, switch and listener, and the last camera move.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.interfaces.IMarker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInMapView extends FrameLayout {
    private final StandInMap map = new StandInMap();

    public StandInMapView(Context context) {
        super(context);
    }

    public StandInMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives this view's own recorder, not an AMap as the SDK's MapView does, so only the calls
     * StandInMap declares can be made on it.
     */
    public StandInMap getMap() {
        return map;
    }

    /**
     * This and the other lifecycle calls below do nothing here, whereas the SDK's MapView uses
     * them to create, resume, pause, save and destroy its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** What the screen has put on the map. */
    public static class StandInMap {
        public final List<Marker> markers = new ArrayList<>();
        public MyLocationStyle myLocationStyle;
        public AMap.OnMyLocationChangeListener onMyLocationChangeListener;
        public CameraUpdate lastCameraUpdate;
        private boolean myLocationEnabled;

        public Marker addMarker(MarkerOptions options) {
            Map<String, Object> state = new HashMap<>();
            state.put("Position", options.getPosition());
            state.put("Title", options.getTitle());
            state.put("Snippet", options.getSnippet());
            state.put("Visible", options.isVisible());
            state.put("Draggable", options.isDraggable());
            state.put("Flat", options.isFlat());
            state.put("Id", "Marker" + markers.size());
            Marker marker = new Marker((IMarker) Proxy.newProxyInstance(IMarker.class.getClassLoader(),
                    new Class<?>[]{IMarker.class}, (proxy, method, args) -> {
                        String name = method.getName();
                        int n = args == null ? 0 : args.length;
                        if (name.equals("showInfoWindow") || name.equals("hideInfoWindow")) {
                            state.put("InfoWindowShown", name.startsWith("show"));
                            return null;
                        }
                        if (name.equals("remove") || name.equals("destroy")) {
                            state.put("Removed", true);
                            return null;
                        }
                        if (name.equals("equalsRemote") || name.equals("equals")) {
                            return proxy == args[0];
                        }
                        if (name.equals("hashCodeRemote") || name.equals("hashCode")) {
                            return System.identityHashCode(proxy);
                        }
                        if (name.startsWith("set") && n == 1) {
                            state.put(name.substring(3), args[0]);
                            return null;
                        }
                        Object value = null;
                        if (name.startsWith("get") && n == 0) {
                            value = state.get(name.substring(3));
                        } else if (name.startsWith("is") && n == 0) {
                            value = state.get(name.substring(2));
                        }
                        Class<?> type = method.getReturnType();
                        if (value != null || !type.isPrimitive() || type == void.class) {
                            return value;
                        }
                        if (type == boolean.class) return false;
                        if (type == float.class) return 0f;
                        if (type == double.class) return 0d;
                        if (type == long.class) return 0L;
                        return 0;
                    }));
            markers.add(marker);
            return marker;
        }

        public void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) {
            onMyLocationChangeListener = listener;
        }

        public void setMyLocationStyle(MyLocationStyle style) {
            myLocationStyle = style;
        }

        public boolean isMyLocationEnabled() {
            return myLocationEnabled;
        }

        /**
         * Only records the switch, whereas the SDK's AMap also shows the my-location layer and
         * starts locating.
         */
        public void setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
        }

        /**
         * Only keeps the last update, whereas the SDK's AMap moves its camera.
         */
        public void moveCamera(CameraUpdate update) {
            lastCameraUpdate = update;
        }
    }
}
