// Stand-in for the map SDK's obfuscated log module of type 2.
package com.amap.api.mapcore.util;

class LogModuleType2Impl extends LogModule {
    LogModuleType2Impl(int type) {
        super(type);
    }
}
