/*
 * WrappedList subtype that only adds the RandomAccess marker, passing owner, key, list and parent
 * on unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessNode extends WrappedList implements RandomAccess {
    public RandomAccessNode(MapBasedMultimap owner, Object key, List list, WrappedList parent) {
        super(owner, key, list, parent);
    }
}
