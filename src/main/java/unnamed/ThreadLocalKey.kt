package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A data class, so keys built from the same ThreadLocal compare equal.
 */
internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
