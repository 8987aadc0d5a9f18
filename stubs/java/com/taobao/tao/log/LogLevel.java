package com.taobao.tao.log;

/**
 * Stand-in for Alibaba TLog's log-level enum (not served here). Called constant only: L, the level
 * that logs nothing.
 */
public enum LogLevel {
    L
}
