/*
 * Declares a generic ResultHandler interface with type parameter R and no members.
 */
package unnamed

interface ResultHandler<R>
