package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a doubly linked list. A node on no list links to itself; _next may also hold the
 * Operation that is adding a node after this one.
 */
public class LinkedListNode {
    public static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    public volatile Object _next = this;
    public volatile LinkedListNode _prev = this;
    public volatile boolean removed;

    public final LinkedListNode next() {
        Object next = this._next;
        return next instanceof LinkedListNode ? (LinkedListNode) next : this;
    }

    public final boolean isRemoved() {
        return this.removed;
    }

    // Links this node, which another thread has just put before next, back from next.
    public void finishAdd(LinkedListNode next) {
        synchronized (LinkedListNode.class) {
            next._prev = this;
        }
    }

    // Unlinks this node from the list it is on.
    public void removeFromParent() {
        synchronized (LinkedListNode.class) {
            if (this.removed) {
                return;
            }
            LinkedListNode prev = this._prev;
            LinkedListNode next = next();
            prev._next = next;
            next._prev = prev;
            this._next = this;
            this._prev = this;
            this.removed = true;
        }
    }
}
