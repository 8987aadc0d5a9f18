package unnamed

import java.util.NoSuchElementException

/**
 *  An iterator over a progression of values of type `UInt`.
 * @property step the number by which the value is incremented on each step.
 */
private class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : UIntIterator() {
  private val finalElement = last
  private var hasNext: Boolean = if (step > 0) first <= last else first >= last
  /**
   * A negative step becomes a large UInt, so adding it wraps like subtraction: -1 becomes
   * 4294967295.
   */
  private val step = step.toUInt()
  private var next = if (hasNext) first else finalElement

  override fun hasNext(): Boolean = hasNext

  override fun nextUInt(): UInt {
    val value = next
    // Stopping on equality with last means last must be reachable from first by step.
    if (value == finalElement) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    }
    else {
      next += step
    }
    return value
  }
}
