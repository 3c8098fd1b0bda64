/*
 * Lock waiter that wakes a suspended caller: tryResumeWaiter claims this waiter once and tries to
 * resume its continuation, and completeResumeWaiter then finishes that resume with the
 * continuation's stored token.
 */
package unnamed;

import kotlin.Unit;


public final class MutexContinuation extends LockWaiter {
    public final MutexLock owner;
    public final CancellableContinuation continuation;

    public MutexContinuation(MutexLock owner, CancellableContinuation continuation) {
        super();
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void completeResumeWaiter() {
        CancellableContinuation continuation = this.continuation;
        continuation.completeResume(continuation.resumeToken);
    }

    @Override
    public final boolean tryResumeWaiter() {
        // The compare-and-set from 0 to 1 lets only one caller claim this waiter; every later try
        // returns false.
        if (!STATE.compareAndSet(this, 0, 1)) {
            return false;
        }
        Unit unit = Unit.INSTANCE;
        // The callback receives the owning lock and this waiter; a null token means the resume did
        // not take and is reported as false.
        ThrowableConsumer callback = new ThrowableConsumer(1, this.owner, this);
        Object token = this.continuation.tryResume(callback, unit);
        if (token == null) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "LockCont[" + null + ", " + this.continuation + "] for " + this.owner;
    }
}
