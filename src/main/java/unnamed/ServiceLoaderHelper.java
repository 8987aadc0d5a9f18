/*
 * Supplies coroutine exception handlers as an iterator over one fixed AndroidExceptionPreHandler,
 * without scanning service configuration files; a construction failure is rethrown as
 * ServiceConfigurationError, as ServiceLoader iteration would do.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceLoaderHelper {

    public static Iterator<CoroutineExceptionHandler> loadServices() {
        try {
            CoroutineExceptionHandler[] arr = {new AndroidExceptionPreHandler()};
            return Arrays.asList(arr).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
