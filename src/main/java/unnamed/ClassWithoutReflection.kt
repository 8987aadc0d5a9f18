/*
 * Wraps a Java class as a Kotlin declaration container when full reflection is unavailable:
 * reading members always throws, while equality, hashing and text come only from the wrapped
 * Class.
 */
package unnamed

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

class ClassWithoutReflection(override val jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    /**
     * Two wrappers are equal when they hold the same Class, whatever module name each was built
     * with.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassWithoutReflection && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
