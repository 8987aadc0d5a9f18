/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, served by no registry): a
 * plain FrameLayout around the list, with the members the app calls. No pull gesture or header
 * is drawn; startRefresh and startLoadMore run the listener as a pull would.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** As a pull down: runs onRefresh unless a refresh is already running. */
    public void startRefresh() {
        if (!refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    /** As a pull up: runs onLoadMore when load-more is enabled and none is running. */
    public void startLoadMore() {
        if (enableLoadmore && !loadingMore && listener != null) {
            loadingMore = true;
            listener.onLoadMore(this);
        }
    }

    /**
     * Here this only clears the flag, while TwinklingRefreshLayout also hides its refresh header;
     * finishLoadmore below does the same for the footer.
     */
    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }
}
