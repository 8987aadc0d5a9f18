/*
 * Marker interface that adds no members of its own to BaseHandler.
 */
package unnamed

interface ExtendedHandler : BaseHandler
