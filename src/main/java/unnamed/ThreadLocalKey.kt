/*
 * Context key for ThreadLocalElement; data-class equality makes keys over the same ThreadLocal
 * match.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ThreadLocalElement

internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
