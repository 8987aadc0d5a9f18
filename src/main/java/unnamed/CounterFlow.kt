package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Buffer holds one replayed value and DROP_OLDEST makes every emit succeed, so each new value
 * replaces the previous one.
 */
internal class CounterFlow(initialValue: Int) :
    SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), ValueFlow<Int> {

    init {
        tryEmit(initialValue) // initial value is always emitted
    }

    /**
     * Reading the current value and emitting the sum under one lock keeps concurrent increments
     * from losing an update.
     */
    fun increment(delta: Int): Boolean = synchronized(this) {
        tryEmit(OooO() + delta)
    }

    override val value: Int
        get() = synchronized(this) { OooO() }
}
