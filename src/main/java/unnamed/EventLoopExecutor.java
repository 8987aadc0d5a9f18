/*
 * Marker interface that adds no members to Netty's EventExecutor.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;

public interface EventLoopExecutor extends EventExecutor {
}
