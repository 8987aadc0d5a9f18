/*
 * Adapts a LocationClient to the map's LocationSource. activate builds the client and its option
 * only once, registers this object as the listener, applies the interval, once-mode and
 * high-accuracy mode, then calls the client. deactivate releases the client, so the next activate
 * rebuilds it. interval and onceLocation outlive deactivate and are reapplied on rebuild. Each
 * location callback is forwarded with errorCode, errorInfo and locationType copied into a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.LocationSource;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

public class MapLocationSource implements LocationSource, Inner_3dMap_locationListener {
    private OnLocationChangedListener onLocationChangedListener;
    private LocationClient locationClient;
    private Inner_3dMap_locationOption clientOption;

    private Context context;

    /**
     * Created on the first location and overwritten on each later one, so the same Bundle object
     * is passed every time.
     */
    private Bundle extras = null;
    boolean onceLocation = false;

    /**
     * Defaults to 2000; it is kept across deactivate and copied into each new option.
     */
    long interval = 2000;

    public MapLocationSource(Context context) {
        this.context = context;
    }

    public void setInterval(long interval) {
        // With no live client only the field is stored, and it is used at the next activate.
        if (clientOption != null && locationClient != null) {
            // The option is pushed again only when the value changes, but locationClient.a() is
            // called either way.
            if (clientOption.getInterval() != interval) {
                clientOption.setInterval(interval);
                locationClient.a(clientOption);
            }
            locationClient.a();
        }
        this.interval = interval;
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
        // A repeat activate while a client exists only swaps the listener and applies no settings.
        if (locationClient == null) {
            // 获取定位源
            locationClient = new LocationClient(context);
            // 新建定位源参数实例
            clientOption = new Inner_3dMap_locationOption();

            // 设置定位监听
            locationClient.a(this);
            // 设置定位间隔,单位毫秒,默认为2000ms
            clientOption.setInterval(interval);

            // 设置定位参数
            clientOption.setOnceLocation(onceLocation);

            // 设置为高精度定位模式
            clientOption.setLocationMode(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Hight_Accuracy);

            // 设置定位参数
            locationClient.a(clientOption);

            // 开启定位
            locationClient.a();

        }
    }

    /**
     * 停用定位
     */
    @Override
    public void deactivate() {
        this.onLocationChangedListener = null;
        if (locationClient != null) {
            locationClient.b();
            locationClient.c();
        }
        // Nulling the client makes the next activate build a new client and option.
        locationClient = null;
    }

    /**
     * 将定位结果连同错误信息转发给监听器
     */
    @Override
    public void onLocationChanged(Inner_3dMap_location amapLocation) {
        // Locations are dropped when they are null or after deactivate has cleared the listener.
        if (onLocationChangedListener != null && amapLocation != null) {
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putInt("errorCode", amapLocation.getErrorCode());
            extras.putString("errorInfo", amapLocation.getErrorInfo());
            extras.putInt("locationType", amapLocation.getLocationType());
            amapLocation.setExtras(extras);
            onLocationChangedListener.onLocationChanged(amapLocation);

        }
    }

    public void setOnceLocationMode(int mode) {
        // Mode 0 or 1 selects single-shot; any other value, such as 2, selects continuous.
        if (mode == 1 || mode == 0) {
            applyOnceLocation(true);
        } else {
            applyOnceLocation(false);
        }
    }

    private void applyOnceLocation(boolean onceLocation){
        if(clientOption != null && locationClient != null){
            if(clientOption.isOnceLocation() != onceLocation){
                clientOption.setOnceLocation(onceLocation);
                // When switching back to continuous, the stored interval is reapplied.
                if(!onceLocation){
                    clientOption.setInterval(interval);
                }
                locationClient.a(clientOption);
            }
            locationClient.a();
        }
        this.onceLocation = onceLocation;
    }

}
