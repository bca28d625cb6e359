/*
 * Under Robolectric, checks that ServiceProviders gives exactly one exception handler and one
 * dispatcher factory, both the Android kinds, and a new object on every call. It then builds the
 * main dispatcher from the factory and shows that a dispatched task does not run at once. The task
 * runs on the main looper only when that looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {
    /**
     * Drains the iterator into a list, so the size check also counts every element.
     */
    private static List<Object> all(Iterator<?> it) {
        List<Object> list = new ArrayList<>();
        it.forEachRemaining(list::add);
        return list;
    }

    @Test
    public void providesFreshAndroidProvidersWhoseDispatcherRunsOnMainLooper() {
        List<Object> handlers = all(ServiceProviders.exceptionHandlers());
        List<Object> factories = all(ServiceProviders.dispatcherFactories());
        assertEquals(1, handlers.size());
        assertTrue(handlers.get(0) instanceof AndroidExceptionPreHandler);
        assertEquals(1, factories.size());
        assertTrue(factories.get(0) instanceof AndroidDispatcherFactory);
        // A second call must give another instance, not a shared one.
        assertNotSame(handlers.get(0), all(ServiceProviders.exceptionHandlers()).get(0));
        assertNotSame(factories.get(0), all(ServiceProviders.dispatcherFactories()).get(0));

        MainCoroutineDispatcher main =
                ((MainDispatcherFactory) factories.get(0)).createDispatcher(Collections.emptyList());
        Looper[] ranOn = new Looper[1];
        // A one-slot array is used because the lambda cannot assign a local variable.
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn[0] = Looper.myLooper());
        // Dispatch only queues the task; nothing has run yet.
        assertNull(ranOn[0]);
        // Idling the main looper runs the queued task, which records that it ran on that looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn[0]);
    }
}
