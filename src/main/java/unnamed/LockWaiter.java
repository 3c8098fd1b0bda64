package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A waiter for a mutex; STATE moves isTaken from 0 to 1 once, when the waiter is picked.
 */
public abstract class LockWaiter extends LinkedListNode {
    public static final AtomicIntegerFieldUpdater STATE = AtomicIntegerFieldUpdater.newUpdater(LockWaiter.class, "isTaken");
    public volatile int isTaken;

    public abstract boolean tryResumeWaiter();

    public abstract void completeResumeWaiter();
}
