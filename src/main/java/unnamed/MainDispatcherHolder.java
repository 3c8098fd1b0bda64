/*
 * Builds, once at class load, the dispatcher that runs coroutines on the Android main thread. It
 * reads the fast service loader property, takes the Android dispatcher factory from a fixed
 * one-item list, and wraps a handler for the main looper in a HandlerDispatcher. If no factory or
 * no main looper is found, class initialization fails with IllegalStateException.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

public abstract class MainDispatcherHolder
{
    public static final HandlerDispatcher MAIN_DISPATCHER;

    static {
        Object factory = null;
        String property = null;
        try {
            // A SecurityException leaves the property null, and then the parse below is skipped.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ex) {
            // property stays unset when access is denied
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError.
            iterator = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        Iterator factories = ((Iterable) SequencesKt.asIterable(SequencesKt.asSequence(iterator))).iterator();
        // The first factory is the one kept; any further ones are only stepped past.
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                ((AndroidDispatcherFactory) factory).getClass();
                do {
                    ((AndroidDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if (factory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Without a main looper there is nothing to post to, so initialization stops here.
        final Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        MAIN_DISPATCHER = new HandlerDispatcher(HandlerFactory.createHandler(mainLooper), false);
    }
}
