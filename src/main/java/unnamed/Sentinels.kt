package unnamed

/**
 * Each marker is a single shared instance, usable as a distinct placeholder value.
 */
object Sentinels {
    @JvmField
    val NULL: Symbol = Symbol("NULL")
    @JvmField
    val UNINITIALIZED: Symbol = Symbol("UNINITIALIZED")
    @JvmField
    val DONE: Symbol = Symbol("DONE")
}
