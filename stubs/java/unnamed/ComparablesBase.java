/*
 * Stand-in for kotlin-stdlib's package-private multifile part kotlin.comparisons.ComparisonsKt___ComparisonsKt,
 * which the ComparisonsKt facade extends. Comparables calls none of its members, so it is empty.
 */
package unnamed;

/**
 * The stdlib part holds the generated maxOf and minOf overloads; this class has none of them.
 */
public abstract class ComparablesBase {
}
