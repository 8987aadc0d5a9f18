package com.qk.bsl.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 *desc   : 内容旋转 15° 绘制的线性布局
 */
@SuppressLint("AppCompatCustomView")
class RouteLinearLayout:LinearLayout {
    // A view group skips onDraw unless told otherwise; the rotation below needs it.
    init {
        setWillNotDraw(false)
    }

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle){
        //关闭 over-scroll 效果
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onDraw(canvas: Canvas) {
        // Rotates the canvas 15 degrees clockwise about the measured centre before children draw,
        // so content is tilted; bounds and touch areas are not rotated.
        canvas?.rotate(15F,measuredWidth / 2f,measuredHeight / 2f)
        super.onDraw(canvas)
    }
}
