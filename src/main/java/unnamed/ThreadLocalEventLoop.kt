/*
 * Keeps one EventLoop per thread in a ThreadLocal. Reading eventLoop creates and stores a loop on
 * first use, while the setter and reset let callers install or clear the thread's loop.
 */
package unnamed

import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.createEventLoop

internal object ThreadLocalEventLoop {
    private val eventLoopLocal = ThreadLocal<EventLoop?>()

    internal fun currentOrNull(): EventLoop? = eventLoopLocal.get()

    internal val eventLoop: EventLoop
        get() = eventLoopLocal.get() ?: createEventLoop().also { eventLoopLocal.set(it) }

    internal fun resetEventLoop() {
        eventLoopLocal.set(null)
    }

    internal fun setEventLoop(eventLoop: EventLoop?) {
        eventLoopLocal.set(eventLoop)
    }
}
