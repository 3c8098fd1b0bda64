/*
 * Orders entries by key alone so SmallSortedMap can sort and search its array. equals and hashCode
 * follow the Map.Entry contract, so an entry matches any entry with an equal key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * An entry kept in the sorted array of a SmallSortedMap; setting its value needs a mutable map.
 */
public final class ArrayEntry implements Map.Entry, Comparable {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public ArrayEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // The write comes after checkMutable, so if that call throws, the value is unchanged.
        this.map.checkMutable();
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public final int compareTo(Object other) {
        // other must be an ArrayEntry, or the cast throws ClassCastException.
        return this.key.compareTo(((ArrayEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
