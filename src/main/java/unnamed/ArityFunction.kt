package unnamed

import kotlin.Function as ResultHandler

/**
 * 带有参数个数的函数
 */
interface ArityFunction<R> : ResultHandler<R> {
    /**
     * Arity (number of arguments) of this function.
     */
    val arity: Int
}
