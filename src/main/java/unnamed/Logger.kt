/*
 * Flag-guarded wrappers over android.util.Log: every method checks the switch that init sets, so
 * nothing prints until init(true), and LogUtils names this same object.
 */
package unnamed

import android.util.Log

/** App log: prints through android.util.Log once init(true) has switched it on. */
object Logger {
    private const val TAG = "bsl"
    private var enabled = false

    @JvmStatic
    fun init(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun i(msg: Any?) {
        // A null msg prints as the text null, because Kotlin's toString on a nullable value gives
        // that.
        if (enabled) Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    @JvmStatic
    fun e(t: Throwable?) {
        if (enabled) Log.e(TAG, t?.message, t)
    }

    @JvmStatic
    fun e(msg: String, t: Throwable?) {
        if (enabled) Log.e(TAG, msg, t)
    }
}

typealias LogUtils = Logger
