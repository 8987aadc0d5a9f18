/*
 * Job node under a parent that answers false to every childCancelled call.
 */
package unnamed

internal class NonCancellingChildNode(
    parent: ParentJob
) : JobNode(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
