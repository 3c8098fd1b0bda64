package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * The entry of a CompactHashMap at an index; it follows the key when the map moves it.
 */
public final class CompactHashMapEntry extends AbstractMap.SimpleEntry {
    public final CompactHashMap map;
    public int index;

    public CompactHashMapEntry(CompactHashMap map, int index) {
        super(map.keys[index], null);
        this.map = map;
        this.index = index;
    }

    // Finds the key again after earlier removals moved it.
    private void updateIndex() {
        if (this.index == -1 || this.index >= this.map.size() || !Objects.equals(getKey(), this.map.keys[this.index])) {
            this.index = this.map.indexOf(getKey());
        }
    }

    @Override
    public final Object getValue() {
        updateIndex();
        return this.index == -1 ? null : this.map.values[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        updateIndex();
        if (this.index == -1) {
            this.map.put(getKey(), value);
            return null;
        }
        Object old = this.map.values[this.index];
        this.map.values[this.index] = value;
        return old;
    }
}
