package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only view of a LazyStringArrayList; changes to the list show through it.
 */
public final class UnmodifiableStringList extends AbstractList implements StringListView {
    public final LazyStringArrayList list;

    public UnmodifiableStringList(LazyStringArrayList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final List underlyingElements() {
        return this.list.underlyingElements();
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.getRaw(index);
    }

    @Override
    public final StringListView unmodifiableView() {
        return this;
    }
}
