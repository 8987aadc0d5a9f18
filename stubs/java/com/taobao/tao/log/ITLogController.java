package com.taobao.tao.log;

/**
 * Stand-in for Alibaba TLog's controller interface (not served here). Called member only.
 */
public interface ITLogController {
    LogLevel getLogLevel(String module);
}
