/*
 * Compares comparables by their own compareTo; reversed() returns one shared reverse-order
 * comparator instead of building a new one.
 */
package unnamed

private val ReversedNaturalComparator: Comparator<Comparable<Any>> = reverseOrder()

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReversedNaturalComparator
}
