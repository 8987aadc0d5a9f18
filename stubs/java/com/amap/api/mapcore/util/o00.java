// Stand-in for the map SDK's obfuscated module (SDK) identity a loader belongs to; no member is
// called by the loader base.
package com.amap.api.mapcore.util;

public class o00 {
}
