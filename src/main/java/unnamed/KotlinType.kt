package unnamed

import java.lang.annotation.Annotation
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeProjection as KotlinTypeProjection

/**
 * Shape of a type: classifier, type arguments, nullability and annotations.
 */
interface KotlinType {
    /**
     * 返回此类型的[KClassifier]
     */
    val classifier: KClassifier?

    /**
     * 返回此类型的类型参数列表
     */
    val arguments: List<KotlinTypeProjection>

    /**
     * 如果此 type 标记为可空，则返回 true
     */
    val isMarkedNullable: Boolean

    /**
     * 返回此 type 的注解列表
     */
    val annotations: List<Annotation>
}
