/*
 * Static helpers that hand comparisons, the larger of two values and a reversed natural-order
 * comparator to Kotlin's comparison functions; the private constructor prevents instances.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class Comparables extends ComparablesBase {
    private Comparables() {
    }

    static public final <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return ComparisonsKt.maxOf(a, b);
    }
    static public final <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return ComparisonsKt.reverseOrder();
    }

    static public final <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
