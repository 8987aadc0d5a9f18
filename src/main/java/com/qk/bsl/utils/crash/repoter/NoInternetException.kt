package com.qk.bsl.utils.crash.repoter

/**
 * 没有网络异常
 */
class NoInternetException(cause: Throwable) : RuntimeException("没有连接网络，", cause)
