/*
 * Builds fixed single-element iterators of coroutine services: one Android exception pre-handler
 * and one Android main dispatcher factory. Any failure while constructing a provider is rethrown
 * as ServiceConfigurationError, keeping the message and cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceProviders {
    public static Iterator exceptionHandlers(){
        try {
            // Each call constructs a new handler instance, so separate iterators never share a
            // handler object.
            return Arrays.asList(new CoroutineExceptionHandler[] {
                    new AndroidExceptionPreHandler()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator dispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[] {
                    new AndroidDispatcherFactory()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
