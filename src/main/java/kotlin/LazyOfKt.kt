package kotlin

import kotlin.reflect.KProperty
import kotlin.Lazy

/**
 * Delegates property reads to the value of this [Lazy].
 */
@kotlin.internal.InlineOnly
public inline operator fun <T> Lazy<T>.getValue(@Suppress("UNUSED_PARAMETER") thisRef: Any?, property: KProperty<*>): T = value

/**
 * Creates a new instance of the [Lazy] that is already initialized with the specified [value].
 */
public fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
