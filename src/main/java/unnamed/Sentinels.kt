/*
 * Shared named symbol objects that mark null, uninitialized and done states apart from ordinary
 * values.
 */
package unnamed

import kotlinx.coroutines.internal.Symbol

internal object Sentinels {
    @JvmField
    val NULL: Symbol = Symbol("NULL")
    @JvmField
    val UNINITIALIZED: Symbol = Symbol("UNINITIALIZED")
    @JvmField
    val DONE: Symbol = Symbol("DONE")
}
