package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

/**
 * Stand-in for the map SDK's internal location client: hands the work to the location SDK's
 * AMapLocationClient. a(option) sets the option, a(listener) the listener, a() starts, b() stops,
 * c() destroys; each fix comes back as an Inner_3dMap_location.
 */
public class LocationClient implements AMapLocationListener {
    private final AMapLocationClient client;
    private Inner_3dMap_locationListener listener;

    public LocationClient(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(this);
    }

    public void a(Inner_3dMap_locationOption option) {
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setInterval(option.getInterval());
        clientOption.setOnceLocation(option.isOnceLocation());
        clientOption.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.valueOf(option.getLocationMode().name()));
        client.setLocationOption(clientOption);
    }

    public void a(Inner_3dMap_locationListener listener) {
        this.listener = listener;
    }

    public void a() {
        client.startLocation();
    }

    public void b() {
        client.stopLocation();
    }

    public void c() {
        client.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (listener == null || location == null) {
            return;
        }
        Inner_3dMap_location fix = new Inner_3dMap_location(location);
        fix.setErrorCode(location.getErrorCode());
        fix.setErrorInfo(location.getErrorInfo());
        fix.setLocationType(location.getLocationType());
        listener.onLocationChanged(fix);
    }
}
