/*
 * Packs two cleanup callbacks into one Function1 class. The constructor's variant picks which
 * callback runs, and receiver and target hold the objects it acts on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ThrowableConsumer extends Lambda implements Function1 {
    /**
     * Variant 0 needs a HandlerDispatcher receiver and a DelayedRunnable target. Any other value
     * needs a MutexLock receiver and a MutexContinuation target, or invoke throws
     * ClassCastException.
     */
    public final int variant;
    public final Object receiver;
    public final Object target;

    public ThrowableConsumer(int variant, Object receiver, Object target) {
        super(1);
        this.variant = variant;
        this.receiver = receiver;
        this.target = target;
    }

    /**
     * Variant 0 cancels the pending DelayedRunnable on the choreographer handler; any other
     * variant releases the MutexLock. The Throwable argument is ignored in both.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                ((HandlerDispatcher) this.receiver).handler.removeCallbacks((DelayedRunnable) this.target);
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                ((MutexContinuation) this.target).getClass();
                ((MutexLock) this.receiver).release();
                return Unit.INSTANCE;
        }
    }
}
