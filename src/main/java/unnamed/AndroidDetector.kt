/*
 * Is true when the android.os.Build class can be loaded, and false otherwise.
 */
package unnamed

val ANDROID_DETECTED: Boolean = runCatching {
    Class.forName("android.os.Build")
}.isSuccess
