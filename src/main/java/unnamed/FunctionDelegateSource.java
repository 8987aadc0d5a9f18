/*
 * Declares one accessor that returns a Kotlin Function delegate of any type.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDelegateSource {

  Function<?> getFunctionDelegate();
}
