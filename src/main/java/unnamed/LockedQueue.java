/*
 * A linked-list node with a volatile owner, which toString shows.
 */
package unnamed;

public final class LockedQueue extends LinkedListNode {
    public volatile Object owner;

    @Override
    public final String toString() {
        return "LockedQueue[" + this.owner + ']';
    }
}
