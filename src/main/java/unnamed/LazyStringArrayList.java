package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import kotlin.text.Charsets;

/**
 * Stores String, ByteSequence or byte[] elements and decodes them as UTF-8 Strings on read.
 */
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
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Elements from another StringListView are copied raw, so bytes are not decoded on the way
        // in.
        Collection elements = collection instanceof StringListView ? ((StringListView) collection).underlyingElements() : collection;
        boolean changed = this.list.addAll(i, elements);
        // modCount is raised even when nothing was added.
        modCount++;
        return changed;
    }

    @Override
    public final StringListView unmodifiableView() {
        // A mutable list returns a read-only wrapper. An immutable one returns itself.
        if (isMutable) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        List list = this.list;
        // Capacity below the current size throws IllegalArgumentException.
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(i);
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
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final String get(int i) {
        List list = this.list;
        Object element = list.get(i);
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteSequence) {
            ByteSequence bytes = (ByteSequence) element;
            String s = bytes.toString(Charsets.UTF_8);
            // Cache the decoded string only when the bytes are valid UTF-8
            if (bytes.isValidUtf8()) {
                list.set(i, s);
            }
            return s;
        }
        // byte[] elements follow the same rule as ByteSequence. Invalid UTF-8 is decoded again on
        // every read, and getRaw still returns the original bytes.
        byte[] bs = (byte[]) element;
        String s = new String(bs, Charsets.UTF_8);
        int length = bs.length;
        Utf8Support.processor.getClass();
        if (Utf8Processor.isValidUtf8(bs, 0, length)) {
            list.set(i, s);
        }
        return s;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        // The removed element is returned as a String whatever form it was stored in.
        Object removed = this.list.remove(i);
        modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteSequence) {
            return ((ByteSequence) removed).toString(Charsets.UTF_8);
        }
        byte[] bs = (byte[]) removed;
        return new String(bs, Charsets.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteSequence) {
            return ((ByteSequence) previous).toString(Charsets.UTF_8);
        }
        byte[] bs = (byte[]) previous;
        return new String(bs, Charsets.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringArrayList(ArrayList list) {
        super(true);
        this.list = list;
    }

    /**
     * Immutable and empty, backed by the shared empty list.
     */
    public LazyStringArrayList() {
        super(false);
        this.list = Collections.EMPTY_LIST;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current end.
        return addAll(this.list.size(), collection);
    }
}
