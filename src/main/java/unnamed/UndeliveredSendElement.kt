/*
 * Channel send element that also passes its element to an undelivered-element handler when it is
 * removed or reported undelivered.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendElement
import kotlinx.coroutines.internal.callUndeliveredElement

internal class UndeliveredSendElement<E>(
        element: E,
        continuation: CancellableContinuation<Unit>,
        @JvmField val undeliveredHandler: (E) -> Unit
) : SendElement<E>(element, continuation) {

    override fun remove(): Boolean {
        // A false result from the parent removal skips the handler, so it runs only when this call
        // removed the element.
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }

    override fun undeliveredElement() {
        // Hands the element from pollResult, with the waiting continuation's context, to the
        // handler helper.
        undeliveredHandler.callUndeliveredElement(pollResult, cont.context)
    }
}
