package unnamed

/**
 * Base of ExtendedHandler; the sources call no member of it.
 */
interface BaseHandler
