/*
 * Holds an Int as a state flow that replays only its latest value; increment reads and emits under
 * one lock, so two increments cannot read the same old value.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow as ValueFlow

internal class CounterFlow(initialValue: Int) :
    SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), ValueFlow<Int> {

    init {
        tryEmit(initialValue) // initial value is always emitted
    }

    fun increment(delta: Int): Boolean = synchronized(this) {
        tryEmit(lastReplayedLocked + delta)
    }

    override val value: Int
        get() = synchronized(this) { lastReplayedLocked }
}
