// Stand-in for the map SDK's obfuscated queued-request type (no member is called).
package com.amap.api.mapcore.util;

public interface HttpRequest {
}
