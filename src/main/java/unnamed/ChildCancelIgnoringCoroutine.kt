/*
 * Scope coroutine that returns false from childCancelled, so a failing child does not cancel it
 * and must handle its own exception.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation as d1
import kotlinx.coroutines.internal.ScopeCoroutine as ox

/**
 * 子协程取消异常忽略
 */

internal class ChildCancelIgnoringCoroutine<in T>(
    context: CoroutineContext, d: d1<T>
) : ox<T>(context, d) {
    override fun childCancelled(cause: Throwable): Boolean {
        return false
    }
}
