/*
 * Stand-in for TwinklingRefreshLayout's listener (com.lcodecore:tkrefreshlayout, served by no
 * registry): what runs on a pull down and a pull up.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
