// Stand-in for the map SDK's obfuscated offline-download callback interface `be` (the served 3dmap
// jar holds a different class of that name, so this one is named apart): the members that
// MapRequestConfig declares and SiteDownloadTask calls.
package com.amap.api.mapcore.util;

public interface OfflineDownloadCallback extends DownloadListener {
    interface a {
    }

    void n();

    void o();

    void p();

    void q();

    void r();

    void s();

    void a(a listener);

    void a(long expire, long etag);

    void a(long delayTime);

    void b(String event);

    String getFileName();

    String getCode();

    boolean isStorageUnavailable();
}
