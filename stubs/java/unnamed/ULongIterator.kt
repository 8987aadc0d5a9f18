/*
 * Stand-in for kotlin.collections.ULongIterator, which kotlin-stdlib 1.9 and later no longer hold.
 */
package unnamed

/** An iterator over ULong values that hands them out unboxed through [nextULong]. */
abstract class ULongIterator : Iterator<ULong> {
    final override fun next(): ULong = nextULong()

    abstract fun nextULong(): ULong
}
