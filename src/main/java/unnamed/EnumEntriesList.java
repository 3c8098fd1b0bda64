/*
 * Exposes an enum constant array as a read-only list, answering get by array index and contains,
 * indexOf and lastIndexOf by the element's ordinal in one array lookup rather than a scan.
 * Serialization writes a SerializedForm holding the same array in place of this object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends ImmutableListBase implements Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        // Rejects negative indexes and indexes at or past the length, such as index 3 on a
        // three-entry array, with a message built from both numbers.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(index, "index: ", ", size: ", length));
        }
        return entries[index];
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        Enum[] entries = this.entries;
        int ordinal = entry.ordinal();
        // A hit needs the slot at the element's ordinal to hold that very constant, so a constant
        // of another enum with ordinal 2 fails unless entries[2] is it.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] entries = this.entries;
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        boolean isEnum = element instanceof Enum;
        if (!isEnum) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // Lookup by ordinal can match at most one slot, so the last index equals the first.
        return indexOf(entry);
    }

    private final Object writeReplace() {
        return new SerializedForm(this.entries);
    }
}
