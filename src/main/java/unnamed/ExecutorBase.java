package unnamed;

/**
 * Base of DefaultExecutor; the sources call no member of it.
 */
abstract class ExecutorBase {
}
