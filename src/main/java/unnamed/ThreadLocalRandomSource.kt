/*
 * Kotlin Random that reads a per-thread java.util.Random from RandomThreadLocal on every impl
 * access.
 */
package unnamed

import java.util.Random
import kotlin.random.AbstractPlatformRandom as RandomBase

internal class ThreadLocalRandomSource : RandomBase() {
    private val implStorage = RandomThreadLocal()
    override val impl: Random get() = implStorage.get()
}
