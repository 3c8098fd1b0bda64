package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a doubly linked list. A node on no list links to itself; _next may also hold the
 * Operation that is adding a node after this one.
 */
public class AbstractJob {
    public static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(AbstractJob.class, Object.class, "_next");
    public volatile Object _next = this;
    public volatile AbstractJob _prev = this;
    public volatile boolean removed;

    public final AbstractJob next() {
        Object next = this._next;
        return next instanceof AbstractJob ? (AbstractJob) next : this;
    }

    public final boolean isRemoved() {
        return this.removed;
    }

    // Links this node, which another thread has just put before next, back from next.
    public void finishAdd(AbstractJob next) {
        synchronized (AbstractJob.class) {
            next._prev = this;
        }
    }

    // Unlinks this node from the list it is on.
    public void removeFromParent() {
        synchronized (AbstractJob.class) {
            if (this.removed) {
                return;
            }
            AbstractJob prev = this._prev;
            AbstractJob next = next();
            prev._next = next;
            next._prev = prev;
            this._next = this;
            this._prev = this;
            this.removed = true;
        }
    }
}
