// Stand-in for the map SDK's obfuscated log module of type 1.
package com.amap.api.mapcore.util;

class LogModuleType1Impl extends LogModule {
    LogModuleType1Impl(int type) {
        super(type);
    }
}
