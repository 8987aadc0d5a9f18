/*
 * Holds a timestamp, an elapsed time and an AMapLocationServer reference, each read and written
 * through its own getter and setter.
 */
package unnamed;

import com.autonavi.aps.amapapi.model.AMapLocationServer;

public final class LocationRecord {
    private long timestamp = 0;
    private long elapsedTime = 0;
    /**
     * Stays null until setServer is called, while the two times start at zero.
     */
    private AMapLocationServer server = null;

    // getter and setter methods
    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long l) {
        timestamp = l;
    }

    public final void setServer(AMapLocationServer aMapLocationServer) {
        server = aMapLocationServer;
    }

    public final long getElapsedTime() {
        return elapsedTime;
    }

    public final void setElapsedTime(long l) {
        elapsedTime = l;
    }

    public final AMapLocationServer getServer() {
        return server;
    }
}
