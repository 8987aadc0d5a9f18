/*
 * Iterates unsigned longs from first toward last by a signed step, stopping only when a value
 * equals last.
 */
package unnamed

internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : ULongIterator() {
    private val finalValue = last

    // empty when first already lies past last in the direction of step
    private var hasNextElement = if (step > 0) first <= last else first >= last

    /**
     * A negative step wraps, so adding -2 as 2^64-2 subtracts 2 modulo 2^64.
     */
    private val step = step.toULong()
    private var nextValue = if (hasNextElement) first else last

    override fun hasNext(): Boolean {
        return hasNextElement
    }

    override fun nextULong(): ULong {
        val value = nextValue
        // Last must be hit exactly: first 1, step 3 yields 1, 4, 7 for last 7.
        if (value == finalValue) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        } else {
            nextValue += step
        }
        return value
    }
}
