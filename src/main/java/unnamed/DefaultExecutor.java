/*
 * Concrete package-private subtype of ExecutorBase that adds no members.
 */
package unnamed;

class DefaultExecutor extends ExecutorBase {
}
