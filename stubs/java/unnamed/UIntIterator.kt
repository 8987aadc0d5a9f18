/*
 * Stand-in for kotlin.collections.UIntIterator, which kotlin-stdlib 1.9 and later no longer hold.
 */
package unnamed

/** An iterator over UInt values that hands them out unboxed through [nextUInt]. */
abstract class UIntIterator : Iterator<UInt> {
    final override fun next(): UInt = nextUInt()

    abstract fun nextUInt(): UInt
}
