/*
 * Wraps the platform GPS provider and turns its fixes into AMapLocation messages on the handler
 * passed in by the caller. startUpdates registers a location listener and a satellite-status
 * listener on the current looper, or on the main looper if there is none. In Device_Sensors mode
 * it also queues a delayed message 8, and the first fix cancels it. Fixes are flagged when they
 * look mocked, converted when the offset option applies, and throttled against the option's
 * interval before being sent as message 2 or 5. A disabled or unavailable provider sends message
 * 3. stop removes the listeners and resets the per-run state, so the next start behaves like a
 * fresh one.
 */
package com.welbelio;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

import java.util.Iterator;

import unnamed.LocationRecord;
import unnamed.PluginChecker;
import unnamed.PrefUtil;

public final class GpsLocationProvider {

    LocationRecord locRecord = null;
    CoordinateConverter coordinateConverter = null;
    /**
     * Set when updates start and cleared by stop. A non-zero value means the next fix can trigger
     * the one-time first-fix report.
     */
    private long firstFixTime = 0;
    boolean isFirstLoc = false;
    /**
     * Time of the last fix sent as message 2. It is the base for the throttling in
     * onLocationChanged.
     */
    long lastLocationTime = 0L;
    LocationListener locationListener = new LocationListener() {
        @Override
        public final void onLocationChanged(Location location) {
            if (GpsLocationProvider.this.handler != null) {
                // Any fix cancels the pending "no enough satellites" timeout that startUpdates
                // queued as message 8.
                GpsLocationProvider.this.handler.removeMessages(8);
            }
            if (location == null) {
                return;
            }
            try {
                AMapLocation loc = new AMapLocation(location);
                Bundle extras = location.getExtras();
                int i = 0;
                if (extras != null) {
                    i = extras.getInt("satellites");
                }
                // When the fix is flagged and mock locations are not allowed, error 15 is set and
                // the raw location is zeroed. The coordinates are copied from location after this
                // point, so a flagged fix carries 0,0.
                if (TimeUtil.isMockLocation(location, satelliteCount) && !clientOption.isMockEnable()) {
                    loc.setErrorCode(15);
                    location.setLatitude(0.0d);
                    location.setLongitude(0.0d);
                }
                locRecord.setElapsedTime(TimeUtil.now());
                if (ErrorLogger.isInOffsetArea(location.getLatitude(), location.getLongitude()) && clientOption.isOffset()) {
                    loc.setLocationType(1);

                    DPoint convert = coordinateConverter.coord(new DPoint(location.getLatitude(), location.getLongitude()))
                            .from(CoordinateConverter.CoordType.GPS)
                            .convert();

                    loc.setLatitude(convert.getLatitude());
                    loc.setLongitude(convert.getLongitude());
                } else {
                    loc.setLatitude(location.getLatitude());
                    loc.setLongitude(location.getLongitude());
                    loc.setLocationType(1);
                }
                loc.setSatellites(i);
                long locTs = TimeUtil.now();
                Message message;
                // With a 2000 ms interval, a fix arriving at least 1800 ms after the last one is
                // sent as message 2 and becomes the new base. Earlier fixes fall into the
                // message-5 branch.
                if (locTs - GpsLocationProvider.this.lastLocationTime >= (GpsLocationProvider.this.clientOption.getInterval() - 200)) {
                    GpsLocationProvider.this.lastLocationTime = TimeUtil.now();
                    if (GpsLocationProvider.this.handler != null) {
                        message = Message.obtain();
                        message.obj = loc;
                        message.what = 2;
                        GpsLocationProvider.this.handler.sendMessage(message);
                    }
                } else if (GpsLocationProvider.this.handler != null) {
                    message = Message.obtain();
                    // For intervals up to 8000 ms, message 5 always carries the fix. For longer
                    // intervals it carries the fix only when more than interval−8000 ms have
                    // passed. With a 10000 ms interval, a fix after 1000 ms is sent with no
                    // object, and one after 5000 ms is sent with the fix.
                    if (GpsLocationProvider.this.clientOption.getInterval() <= 8000 || locTs - GpsLocationProvider.this.lastLocationTime <= GpsLocationProvider.this.clientOption.getInterval() - 8000) {
                        if (GpsLocationProvider.this.clientOption.getInterval() <= 8000) {
                            message.obj = loc;
                        }
                    } else {
                        message.obj = loc;
                    }
                    message.what = 5;
                    // Message 5 goes out only for error-free fixes, so flagged mock fixes are
                    // dropped here. Message 2 above is sent regardless.
                    if (loc.getErrorCode() == 0) {
                        GpsLocationProvider.this.handler.sendMessage(message);
                    }
                }
                // Records the "colde" preference once, with the static flag sparing later
                // preference reads.
                if (!ErrorLogger.coldStartRecorded && !PrefUtil.getBoolean(GpsLocationProvider.this.context, "pref", "colde", false)) {
                    ErrorLogger.coldStartRecorded = true;
                    PrefUtil.putBoolean(GpsLocationProvider.this.context, "pref", "colde", true);
                }
                // Reports the first fix once per start; stop clears isFirstLoc for the next run.
                if (GpsLocationProvider.this.firstFixTime != 0 && !GpsLocationProvider.this.isFirstLoc) {
                    PluginChecker.reportFirstFix(GpsLocationProvider.this.context, GpsLocationProvider.this.locRecord);
                    GpsLocationProvider.this.isFirstLoc = true;
                }
            } catch (Throwable th) {
                ErrorLogger.log(th, "GPSLocation", "onLocationChanged");
            }
        }

        @Override
        public final void onProviderDisabled(String str) {
            try {
                if ("gps".equals(str) && GpsLocationProvider.this.handler != null) {
                    GpsLocationProvider.this.handler.sendEmptyMessage(3);
                }
            } catch (Throwable th) {
                ErrorLogger.log(th, "GPSLocation", "onProviderDisabled");
            }
        }

        @Override
        public final void onProviderEnabled(String str) {
        }

        @Override
        public final void onStatusChanged(String str, int i, Bundle bundle) {
            // Status values 0 and 1 are the platform's out-of-service and temporarily-unavailable
            // codes; both are treated like a disabled provider.
            if ((i == 0 || i == 1) && GpsLocationProvider.this.handler != null) {
                try {
                    GpsLocationProvider.this.handler.sendEmptyMessage(3);
                } catch (Throwable th) {
                    ErrorLogger.log(th, "GPSLocation", "onStatusChanged");
                }
            }
        }
    };
    Context context;
    public int satelliteCount = 0;
    AMapLocationClientOption clientOption;
    Handler handler;
    LocationManager locationManager;
    GpsStatus gpsStatus = null;
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public final void onGpsStatusChanged(int event) {
            try {
                // Passing the previous GpsStatus back in lets the platform refill that object
                // instead of making a new one.
                GpsLocationProvider.this.gpsStatus = GpsLocationProvider.this.locationManager.getGpsStatus(GpsLocationProvider.this.gpsStatus);
                if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                    Iterator<GpsSatellite> iterator = GpsLocationProvider.this.gpsStatus.getSatellites().iterator();
                    int i = 0;
                    int maxSatellites = GpsLocationProvider.this.gpsStatus.getMaxSatellites();
                    // Counts only satellites used in the fix, and never more than getMaxSatellites
                    // reports.
                    while (iterator.hasNext() && i < maxSatellites) {
                        if (iterator.next().usedInFix()) {
                            i++;
                        }
                    }
                    GpsLocationProvider.this.satelliteCount = i;
                }
            } catch (Throwable th) {
                ErrorLogger.log(th, "GPSLocation", "onGpsStatusChanged");
            }
        }
    };

    /**
     * clientOption is not set here, yet startUpdates reads it without a null check when a handler
     * is present. It must be assigned before starting.
     */
    public GpsLocationProvider(Context context, LocationController.ResultHandler resultHandler) {
        this.context = context;
        this.coordinateConverter = new CoordinateConverter(context.getApplicationContext());
        this.handler = resultHandler;
        this.locationManager = (LocationManager) this.context.getSystemService("location");
        this.locRecord = new LocationRecord();
    }

    final void startUpdates() {
        try {
            Looper myLooper = Looper.myLooper();
            if (myLooper == null) {
                myLooper = this.context.getMainLooper();
            }
            this.firstFixTime = TimeUtil.now();
            this.locRecord.setTimestamp(this.firstFixTime);
            Bundle bundle = new Bundle();
            try {
                // A failure of this extra command is ignored so that updates still get requested.
                this.locationManager.sendExtraCommand("gps", "force_xtra_injection", bundle);
            } catch (Throwable th) {
            }
            // The request rate is capped at 1000 ms: an interval of 2000 requests 1000, an
            // interval of 500 requests 500, and a missing option gives 1000.
            long interval = (this.clientOption == null || this.clientOption.getInterval() >= 1000) ? 1000 : this.clientOption.getInterval();
            this.locationManager.requestLocationUpdates("gps", interval, 0.0f, this.locationListener, myLooper);
            this.locationManager.addGpsStatusListener(this.gpsStatusListener);
            if (this.handler != null && this.clientOption.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
                Message obtain = Message.obtain();
                AMapLocation aMapLocation = new AMapLocation("");
                aMapLocation.setProvider("gps");
                aMapLocation.setErrorCode(14);
                aMapLocation.setLocationDetail("no enough satellites");
                aMapLocation.setLocationType(1);
                obtain.obj = aMapLocation;
                obtain.what = 8;
                // Unless a fix arrives before the HTTP timeout, the caller receives error 14 as
                // message 8.
                this.handler.sendMessageDelayed(obtain, this.clientOption.getHttpTimeOut());
            }
        } catch (SecurityException e) {
            if (AMapLocationClientOption.AMapLocationMode.Device_Sensors.equals(this.clientOption.getLocationMode())) {
                Message obtain2 = Message.obtain();
                AMapLocation aMapLocation = new AMapLocation("");
                aMapLocation.setProvider("gps");
                aMapLocation.setErrorCode(12);
                aMapLocation.setLocationDetail(e.getMessage());
                aMapLocation.setLocationType(1);
                obtain2.what = 2;
                obtain2.obj = aMapLocation;
                if (this.handler != null) {
                    this.handler.sendMessage(obtain2);
                }
            }
        }  catch (Throwable th) {
            ErrorLogger.log(th, "GPSLocation", "requestLocationUpdates part2");
        }
    }

    public final void stop() {
        // Nothing is reset when there is no LocationManager.
        if (this.locationManager != null) {
            if (this.locationListener != null) {
                this.locationManager.removeUpdates(this.locationListener);
            }
            if (this.gpsStatusListener != null) {
                this.locationManager.removeGpsStatusListener(this.gpsStatusListener);
            }
            if (this.handler != null) {
                this.handler.removeMessages(8);
            }
            this.satelliteCount = 0;
            this.firstFixTime = 0;
            this.lastLocationTime = 0;
            this.isFirstLoc = false;
        }
    }
}
