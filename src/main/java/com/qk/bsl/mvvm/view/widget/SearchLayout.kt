/*
 * Subclass of mSearchLayout that adds no behaviour. Each constructor passes its arguments straight
 * to the matching superclass constructor.
 */
package com.qk.bsl.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import com.czp.searchmlist.mSearchLayout

class SearchLayout : mSearchLayout {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
