/*
 * A TextView that mirrors a VerifyCodeTimerController's countdown. Once bound, the controller
 * calls onTimeUpdater on each tick, which shows the seconds and blocks clicks. It calls
 * onTimerEnding at the end, which restores the layout text and clicks. Bind when the view appears
 * and unbind before it goes, so that the controller stops reaching this view.
 */
package com.qk.bsl.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import unnamed.VerifyCodeTimerController

/**
 *desc   : 获取验证码按钮，倒计时期间显示剩余秒数且不可点击
 */
@SuppressLint("AppCompatCustomView")
class VerifyCodeTimerWidget : TextView, VerifyCodeTimerController.Callback {
    private var controller: VerifyCodeTimerController? = null

    // The text from the layout, shown again when the countdown ends.
    private val idleText: CharSequence = text

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun bindController(controller: VerifyCodeTimerController?) {
        this.controller = controller
        controller?.setCallback(this)
        // A countdown that ended while unbound never reached this view.
        if (controller != null && !controller.isOnTimer()) {
            onTimerEnding()
        }
    }

    /**
     * Clears the controller's callback, so later ticks no longer change this view.
     */
    fun unBindController() {
        controller?.setCallback(null)
        controller = null
    }

    override fun onTimeUpdater(seconds: Long) {
        isClickable = false
        // For example, 42 remaining seconds shows "42s".
        text = "${seconds}s"
    }

    override fun onTimerEnding() {
        isClickable = true
        text = idleText
    }
}
