package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KVariance

/**
 * Represents a type parameter of a generic class or function.
 */
public interface KTypeParameter : KClassifier {
    /**
     * Name of this type parameter.
     */
    public val name: String

    /**
     * Upper bounds of this type parameter.
     */
    public val upperBounds: List<KType>

    /**
     * Variance of this type parameter, that is, whether it was declared with `out`, `in`, or without modifiers.
     */
    public val variance: KVariance

    /**
     * Whether this type parameter is *reified*.
     */
    public val isReified: Boolean
}
