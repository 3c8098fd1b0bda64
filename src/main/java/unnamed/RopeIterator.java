/*
 * Implements two iterators in one class, chosen by the constructor and recorded in kind. Kind 0
 * walks a map's entry iterator, yields keys, and on remove deletes the entry and clears the
 * collection held as its value. Kind 1 visits the leaves of a rope tree from the rightmost leaf
 * leftward, keeping a stack of nodes whose left subtrees remain, and skips empty leaves after the
 * first.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class RopeIterator implements Iterator {
    public final int kind;
    /**
     * Kind 0 keeps the entry iterator here; kind 1 keeps the leaf the next call returns, or null
     * once exhausted.
     */
    public Object next;
    /**
     * Kind 0 keeps the entry last returned, null after remove; kind 1 keeps the node stack, null
     * when the rope is a single leaf.
     */
    public Object state;

    public RopeIterator(MapHolder mapHolder, Iterator iterator) {
        this.kind = 0;
        this.next = iterator;
    }

    public RopeIterator(Rope rope) {
        this.kind = 1;
        if (rope instanceof Node) {
            Node node = (Node) rope;
            ArrayDeque deque = new ArrayDeque(node.depth);
            this.state = deque;
            deque.push(node);
            Rope right = node.right;
            // Every node on the right spine is pushed so its left subtree can be visited later.
            while (right instanceof Node) {
                Node rightNode = (Node) right;
                ((ArrayDeque) this.state).push(rightNode);
                right = rightNode.right;
            }
            this.next = (Leaf) right;
        } else {
            this.state = null;
            this.next = (Leaf) rope;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.next).hasNext();
            default:
                return ((Leaf) this.next) != null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) ((Iterator) this.next).next();
                this.state = entry;
                return entry.getKey();
            default:
                return nextLeaf();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                StateChecks.check("no calls to next() since the last call to remove()", ((Map.Entry) this.state) != null);
                Collection collection = (Collection) ((Map.Entry) this.state).getValue();
                ((Iterator) this.next).remove();
                collection.size();
                collection.clear();
                this.state = null;
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Leaf nextLeaf() {
        Leaf leaf = (Leaf) this.next;
        if (leaf == null) {
            throw new NoSuchElementException();
        }
        Leaf following;
        // Skips empty leaves while descending to the next one.
        do {
            ArrayDeque arrayDeque = (ArrayDeque) this.state;
            following = null;
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                break;
            }
            // For root Node(L1, Node(L2, L3)) the constructor yields L3; popping Node(L2, L3)
            // gives L2, popping the root gives L1, and an empty stack then ends with null.
            Rope rope = ((Node) arrayDeque.pop()).left;
            while (rope instanceof Node) {
                Node node = (Node) rope;
                arrayDeque.push(node);
                rope = node.right;
            }
            following = (Leaf) rope;
        } while (following.length() == 0);
        this.next = following;
        return leaf;
    }
}
