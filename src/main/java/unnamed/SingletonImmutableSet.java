/*
 * Presents a one-element set whose iteration and array copying come from a SingleElementList and
 * whose membership test comes from an ImmutableMapImpl lookup. size is fixed at 1 without
 * consulting either, and contains is true only when the map returns a non-null value for the
 * element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient SingleElementList elements;
    public final transient ImmutableMapImpl lookup;

    public SingletonImmutableSet(ImmutableMapImpl immutableMap, SingleElementList singleElementList) {
        this.lookup = immutableMap;
        this.elements = singleElementList;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return this.elements.copyIntoArray(objArr, i);
    }

    @Override
    public final boolean contains(Object element) {
        return this.lookup.get(element) != null;
    }
}
