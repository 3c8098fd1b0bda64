package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The values of one key of a multimap as a list; parent is the list it is a view of, if any.
 */
public class WrappedList extends AbstractList {
    public final MapBasedMultimap owner;
    public final Object key;
    public final List list;
    public final WrappedList parent;

    public WrappedList(MapBasedMultimap owner, Object key, List list, WrappedList parent) {
        this.owner = owner;
        this.key = key;
        this.list = list;
        this.parent = parent;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
