// Stand-in for the map SDK's obfuscated log module of type 0.
package com.amap.api.mapcore.util;

class LogModuleType0Impl extends LogModule {
    LogModuleType0Impl(int type) {
        super(type);
    }
}
