package unnamed;

/**
 * Handed along with a database call; the store calls no member of it.
 */
public interface DbCallback {
}
