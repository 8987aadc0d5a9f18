/*
 * Function type of one argument, callable with call syntax; ResultHandler aliases kotlin.Function.
 */
package unnamed

import kotlin.Function as ResultHandler

interface OneArgFunction<in T, out R> : ResultHandler<R> {
    operator fun invoke(p1: T): R
}
