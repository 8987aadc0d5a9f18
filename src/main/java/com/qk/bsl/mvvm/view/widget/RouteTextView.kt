/*
 * Text view that draws its content turned 15 degrees clockwise about its own centre. Over-scroll
 * is turned off only when the three-argument constructor is used.
 */
package com.qk.bsl.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 *desc   : 倾斜绘制的文本视图
 */
@SuppressLint("AppCompatCustomView")
class RouteTextView :TextView {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        0
    )

    /**
     * Only this constructor sets OVER_SCROLL_NEVER. The one- and two-argument constructors call
     * super directly, so they keep the default over-scroll mode.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        //关闭 over-scroll 效果
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * The canvas is rotated before super draws, so all the text lands rotated. The pivot is the
     * measured centre, so a 200×100 view turns about (100, 50).
     */
    override fun onDraw(canvas: Canvas) {
        canvas?.rotate(15F,measuredWidth / 2f,measuredHeight / 2f)
        super.onDraw(canvas)
    }

}
