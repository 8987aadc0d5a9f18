/*
 * Feeds simulated GPS fixes to GpsLocationProvider through Robolectric's LocationManager shadow.
 * It records the messages the provider posts to a LocationController.ResultHandler on the main
 * looper. setUp grants fine location, enables the GPS provider, sets a 2000 ms client interval and
 * starts updates, so each test only adds fixes or switches the provider. Message codes are checked
 * as the numbers the provider sends.
 */
package com.welbelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GpsLocationProviderTest {
    /**
     * Holds copies rather than the posted messages, because the looper recycles a Message once its
     * handler returns.
     */
    private final List<Message> messages = new ArrayList<>();
    private GpsLocationProvider provider;
    private LocationManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        provider = new GpsLocationProvider(app, new LocationController.ResultHandler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Message copy = new Message();
                copy.copyFrom(msg);
                messages.add(copy);
            }
        });
        // clientOption is set before startUpdates, so the interval check uses 2000 ms.
        provider.clientOption = new AMapLocationClientOption().setInterval(2000);
        provider.startUpdates();
    }

    private void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        // Gives the fix the current elapsed-realtime value, which advanceBy moves forward between
        // fixes.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        // Draining the main looper delivers the location callback and the handler messages it
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deliversAFixThenMarksOneInsideTheIntervalAsEarly() {
        fix(48.8566, 2.3522);
        // Past the 1000 ms the provider asks the platform for, but inside the 2000 ms interval.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        fix(48.8567, 2.3523);

        assertEquals(2, messages.size());
        // what 2 carries the delivered fix as an AMapLocation with the simulated coordinates.
        assertEquals(2, messages.get(0).what);
        AMapLocation first = (AMapLocation) messages.get(0).obj;
        assertEquals(48.8566, first.getLatitude(), 1e-9);
        assertEquals(2.3522, first.getLongitude(), 1e-9);
        assertEquals(1, first.getLocationType());
        // The second fix, 1100 ms after the first with a 2000 ms interval, arrives as what 5 and
        // still carries an object.
        assertEquals(5, messages.get(1).what);
        assertNotNull(messages.get(1).obj);
    }

    @Test
    public void reportsTheGpsProviderBeingSwitchedOff() {
        // Disabling GPS after startUpdates must yield exactly one message, what 3, and no fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, messages.size());
        assertEquals(3, messages.get(0).what);
    }
}
