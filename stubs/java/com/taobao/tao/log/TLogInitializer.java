package com.taobao.tao.log;

/**
 * Stand-in for Alibaba TLog's initializer (not served here). TLog is never initialised in this
 * app, so there is no controller to hand out.
 */
public class TLogInitializer {
    public static ITLogController getTLogControler() {
        return null;
    }
}
