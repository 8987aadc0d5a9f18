/*
 * Stand-in for Alibaba's mobile analytics SDK (MAN; no registry serves it): the service hands out
 * its analytics object, which keeps what the app sets and sends nothing.
 */
package com.alibaba.sdk.android.man;

public interface MANService {
    MANAnalytics getMANAnalytics();
}
