/*
 * A string list whose slots can hold a String, a ByteSequence or a raw UTF-8 byte array, each
 * decoded to a String when read. get replaces the slot with the decoded String when the bytes are
 * valid UTF-8, so later reads skip decoding. remove and set decode the old element only for the
 * return value. Every mutator calls ensureMutable before changing anything. The no-argument
 * constructor wraps Collections.EMPTY_LIST and passes false to the base class, while the other two
 * constructors pass true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import kotlin.text.Charsets;

public final class LazyStringArrayList extends MutableListBase implements RandomAccess, StringListView {
    public final List list;

    static {
        new LazyStringArrayList();
    }

    public LazyStringArrayList(int capacity) {
        super(true);
        this.list = new ArrayList(capacity);
    }

    @Override
    public final void add(int index, Object element) {
        // The cast throws ClassCastException for a non-String element before the list changes.
        String string = (String) element;
        ensureMutable();
        this.list.add(index, string);
        modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureMutable();
        // Taking another StringListView's underlying elements copies its stored strings or bytes
        // as they are, without decoding each one.
        Collection elements = collection instanceof StringListView ? ((StringListView) collection).underlyingElements() : collection;
        boolean changed = this.list.addAll(index, elements);
        modCount++;
        return changed;
    }

    @Override
    public final StringListView unmodifiableView() {
        // A mutable list is wrapped; any other list is returned as it is.
        if (isMutable) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        List list = this.list;
        // The capacity must be at least the current size; for example, size 5 with capacity 3
        // throws.
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(list);
        return new LazyStringArrayList(copy);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final List underlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final String get(int index) {
        List list = this.list;
        Object element = list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteSequence) {
            ByteSequence bytes = (ByteSequence) element;
            String string = bytes.toString(Charsets.UTF_8);
            // Cache the decoded string only when the bytes are valid UTF-8
            if (bytes.isValidUtf8()) {
                list.set(index, string);
            }
            return string;
        }
        // An element that is neither a String nor a ByteSequence is taken to be a byte array; any
        // other type fails the cast.
        byte[] raw = (byte[]) element;
        String string = new String(raw, Charsets.UTF_8);
        int length = raw.length;
        // getClass serves only as a null check on the shared processor.
        Utf8Support.processor.getClass();
        // Invalid bytes still return a decoded string, with malformed sequences replaced by the
        // String constructor. They stay stored as bytes, so they are decoded again on every read.
        if (Utf8Processor.isValidUtf8(raw, 0, length)) {
            list.set(index, string);
        }
        return string;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = this.list.remove(index);
        modCount++;
        // The removed element is decoded for the return value and is not kept.
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteSequence) {
            return ((ByteSequence) removed).toString(Charsets.UTF_8);
        }
        byte[] raw = (byte[]) removed;
        return new String(raw, Charsets.UTF_8);
    }

    @Override
    public final Object set(int index, Object element) {
        String string = (String) element;
        ensureMutable();
        // Stores the new String; the replaced element is decoded only to be returned.
        Object previous = this.list.set(index, string);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteSequence) {
            return ((ByteSequence) previous).toString(Charsets.UTF_8);
        }
        byte[] raw = (byte[]) previous;
        return new String(raw, Charsets.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringArrayList(ArrayList list) {
        super(true);
        this.list = list;
    }

    public LazyStringArrayList() {
        super(false);
        this.list = Collections.EMPTY_LIST;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends by inserting at the current end.
        return addAll(this.list.size(), collection);
    }
}
