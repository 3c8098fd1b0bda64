package unnamed;

import java.util.AbstractMap;

/**
 * The entries of an ImmutableEntrySet as a list; its array holds each key followed by its value.
 */
public final class EntryListView extends ImmutableListBase {
    public final ImmutableEntrySet entrySet;

    public EntryListView(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        IndexPreconditions.checkElementIndex(index, size());
        Object[] entries = this.entrySet.entries;
        return new AbstractMap.SimpleImmutableEntry(entries[index + index], entries[index + index + 1]);
    }

    @Override
    public final int size() {
        return this.entrySet.count;
    }
}
