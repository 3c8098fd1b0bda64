/*
 * Delivers a coroutine's exception to a fixed list of pre-handlers and then to the current
 * thread's uncaught exception handler. The static initializer builds the list once, holding a
 * single AndroidExceptionPreHandler. handleCoroutineException walks the list in order and reports
 * a handler's own failure straight to the uncaught handler without stopping the loop. It then
 * attaches the coroutine context as a suppressed diagnostic before the final report.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public abstract class CoroutineExceptionHandlerImpl {
    public static final List handlers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new AndroidExceptionPreHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        handlers = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }

    // Notifies every registered handler, then the current thread's uncaught exception handler.
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (AndroidExceptionPreHandler handler : (List<AndroidExceptionPreHandler>) handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                // A handler that rethrows the same exception passes it on unwrapped; any other
                // failure is wrapped, with the original kept as suppressed.
                if (exception != handlerException) {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(runtimeException, exception);
                    handlerException = runtimeException;
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, handlerException);
            }
        }
        Thread currentThread2 = Thread.currentThread();
        try {
            // The suppressed diagnostic lets the final report show the failing coroutine context;
            // if adding it throws, that error is dropped and the report still happens.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable suppressError) {
            ResultKt.createFailure(suppressError);
        }
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
