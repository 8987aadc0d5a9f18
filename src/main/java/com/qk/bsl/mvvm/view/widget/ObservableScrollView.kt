/*
 * Scroll view that passes each scroll position change to an optional OnScrollListener. The base
 * ScrollView handles the change first, and then the listener gets the new and old offsets together
 * with this view.
 */
package com.qk.bsl.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView : ScrollView {
    private var scrollListener: OnScrollListener? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    interface OnScrollListener {
        fun onScrollChanged(
            scrollView: ObservableScrollView?,
            x: Int,
            y: Int,
            oldX: Int,
            oldY: Int
        )
    }

    /**
     * x and y are the new scroll offsets and oldx and oldy the previous ones. When no listener is
     * set, the call does nothing beyond the base behaviour.
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollListener?.onScrollChanged(this, x, y, oldx, oldy)
    }
}
