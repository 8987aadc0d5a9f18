// SynchronizedLazyImpl and SafePublicationLazyImpl are private to the stdlib file LazyJVM.kt; this file shares their package.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package kotlin

import kotlin.Lazy
import kotlin.Function0 as ZeroArgFunction

/**
 * With no mode given, initialization is synchronized and the initializer runs at most once.
 */
public fun <T> lazy(initializer: ZeroArgFunction<out T>): Lazy<T> = SynchronizedLazyImpl(initializer)

public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: ZeroArgFunction<out T>): Lazy<T> = when(mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    // Several threads may run the initializer, but only the first value that is published is kept.
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
    // Has no locking, so use it only when one thread reads the value.
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

/**
 * Uses [lock] as the monitor for the synchronized initialization.
 */
public fun <T> lazy(lock: Any?, initializer: ZeroArgFunction<out T>): Lazy<T> = SynchronizedLazyImpl(initializer, lock)
