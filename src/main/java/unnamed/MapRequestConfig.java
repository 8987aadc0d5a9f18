/*
 * Merges the state callback, URL provider and offline download callback contracts into one
 * interface and adds map key, URL, readiness and version getters, so one implementation serves all
 * three roles.
 */
package unnamed;

import com.amap.api.mapcore.util.OfflineDownloadCallback;

public abstract interface MapRequestConfig extends StateCallback, UrlProvider, OfflineDownloadCallback {

    String getMapKey();

    String getUrl();

    @Override
    public abstract void n();

    @Override
    public abstract void o();

    @Override
    public abstract void p();

    @Override
    public abstract void q();

    @Override
    public abstract void r();

    @Override
    public abstract void s();

    boolean isReady();

    String getVersion();

    /**
     * Re-declared from UrlProvider, so a single implementation satisfies both interfaces.
     */
    @Override
    public abstract String getBaseUrl();

    @Override
    public abstract String getCacheKey();

    @Override
    public abstract void a(OfflineDownloadCallback.a listener);

    @Override
    public abstract void a(long expire, long etag);

    @Override
    public abstract void b(String event);

    @Override
    public abstract void a(long delayTime);
}
