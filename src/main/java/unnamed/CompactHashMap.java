/*
 * Hash map that stores entries in insertion order in parallel hashes, keys and values arrays, plus
 * a bucket table whose slots hold 1-based entry indexes, with 0 meaning empty. Each hashes slot
 * packs the hash bits above the mask with the 1-based index of the next entry in the same bucket,
 * so collision chains live inside the arrays. The first put allocates everything from metadata.
 * Until then metadata holds an expected size; afterwards it holds the table exponent in its low
 * five bits and a counter that array-mode changes raise by 32. Once one chain reaches nine
 * entries, all entries move into a LinkedHashMap kept in table, and lookups and updates forward to
 * it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeKey returns for an absent key, so a stored null value can be told apart
     * from no mapping. Compare it by identity.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Null before the first put. After that it holds either a bucket array indexed by hash & mask
     * (byte[], short[] or int[], the three kinds clear handles) or, after the switch, the
     * LinkedHashMap.
     */
    public transient Object table;

    /**
     * For each entry, the hash bits outside the mask ORed with the 1-based index of the next entry
     * in the same bucket; 0 ends the chain.
     */
    public transient int[] hashes;

    /**
     * Keys and values use the same slot numbers as hashes. Slots 0 to elementCount-1 are filled
     * with no gaps, because removal moves the last entry into the freed slot.
     */
    public transient Object[] keys;

    public transient Object[] values;

    /**
     * Entry count in array mode. Once a delegate exists, size() uses the delegate's size instead.
     */
    public transient int elementCount;

    /**
     * Key and entry views both use EntrySetView, created with 1 for keys and 0 for entries. Each
     * is built on first request and reused afterwards.
     */
    public transient EntrySetView keySetView;

    public transient EntrySetView entrySetView;

    public transient ValuesView valuesView;
    /**
     * Starts as the expected size 12; put turns it into the exponent and counter form.
     */
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);

    /**
     * table doubles as the delegate slot, so any Map found there means the array fields are no
     * longer in use.
     */
    public final Map getDelegate() {
        return (this.table instanceof Map) ? (Map) this.table : null;
    }

    /**
     * Fills the hole at entryIndex by moving the last entry into it, then repoints the one link
     * that named the last entry: either its bucket head or its chain predecessor's link bits.
     * size() must still count the removed entry, which is why removeKey decrements elementCount
     * only afterwards.
     */
    public final void removeEntry(int entryIndex, int mask) {
        Object tableRef = this.table;
        // Each getClass call on a field copy throws NullPointerException when that field is null,
        // as the arrays are after the switch to a delegate.
        tableRef.getClass();
        int[] hashesRef = this.hashes;
        hashesRef.getClass();
        Object[] keysRef = this.keys;
        keysRef.getClass();
        Object[] valuesRef = this.values;
        valuesRef.getClass();
        int sizeValue = size();
        int lastIndex = sizeValue - 1;
        if (entryIndex < lastIndex) {
            Object lastKey = keysRef[lastIndex];
            keysRef[entryIndex] = lastKey;
            valuesRef[entryIndex] = valuesRef[lastIndex];
            keysRef[lastIndex] = null;
            valuesRef[lastIndex] = null;
            hashesRef[entryIndex] = hashesRef[lastIndex];
            hashesRef[lastIndex] = 0;
            // Bucket of the moved key, computed from its full hash and the current mask.
            int lastHash = HashCodes.hash(lastKey) & mask;
            int probeIndex = HashTableUtils.tableGet(lastHash, tableRef);
            // The 1-based index sizeValue is the last entry's old position. If the bucket head
            // names it, only the head needs to change, to entryIndex + 1.
            if (probeIndex == sizeValue) {
                HashTableUtils.tableSet(tableRef, lastHash, entryIndex + 1);
                return;
            }
            int prev;
            int prevIndex;
            // Otherwise walk the chain until reaching the entry whose link bits equal sizeValue;
            // prevIndex is then that predecessor.
            do {
                prevIndex = probeIndex - 1;
                prev = hashesRef[prevIndex];
                probeIndex = prev & mask;
            } while (probeIndex != sizeValue);
            // Replaces only the link bits and keeps the stored hash prefix. With mask 15, prefix
            // 0x30 and entryIndex 2, the slot becomes 0x33.
            hashesRef[prevIndex] = entryIndex + 1 & mask | prev & ~mask;
        } else {
            // The removed entry is already last, so clearing its slots keeps the arrays gap-free.
            keysRef[entryIndex] = null;
            valuesRef[entryIndex] = null;
            hashesRef[entryIndex] = 0;
        }
    }

    public final boolean isUnallocated() {
        return table == null;
    }

    @Override
    public final void clear() {
        if (isUnallocated()) {
            return;
        }
        // Raises the counter above the exponent bits and leaves the low five bits unchanged.
        metadata += 32;
        Map delegate = getDelegate();
        if (delegate == null) {
            // Array mode keeps every allocation and only clears it, so capacity and the exponent
            // survive.
            Object[] keysRef = this.keys;
            keysRef.getClass();
            Arrays.fill(keysRef, 0, elementCount, null);
            Object[] valuesRef = this.values;
            valuesRef.getClass();
            Arrays.fill(valuesRef, 0, elementCount, null);
            Object tableRef = this.table;
            tableRef.getClass();
            // The bucket array's element width varies, so the matching kind is zeroed so that
            // every bucket reads as empty.
            if (tableRef instanceof byte[]) {
                Arrays.fill((byte[]) tableRef, (byte) 0);
            } else if (tableRef instanceof short[]) {
                Arrays.fill((short[]) tableRef, (short) 0);
            } else {
                Arrays.fill((int[]) tableRef, 0);
            }
            int[] hashesRef = this.hashes;
            hashesRef.getClass();
            Arrays.fill(hashesRef, 0, elementCount, 0);
            elementCount = 0;
            return;
        }
        // Delegate mode overwrites the counter with the current size, at least 3, as the next
        // expected size. It then drops the map, so the next put allocates arrays again.
        metadata = Math.min(Math.max(size(), 3), 1073741823);
        delegate.clear();
        this.table = null;
        elementCount = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.containsKey(key);
        }
        return indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map delegate = getDelegate();
        if (delegate == null) {
            // Linear scan over the filled slots in insertion order. Objects.equals lets a null
            // value match.
            for (int index = 0; index < elementCount; index++) {
                Object[] valuesRef = this.values;
                valuesRef.getClass();
                if (Objects.equals(value, valuesRef[index])) {
                    return true;
                }
            }
            return false;
        }
        return delegate.containsValue(value);
    }

    // The low five bits of metadata hold the table size exponent.
    public final int mask() {
        // Exponent 4 gives (1 << 4) - 1 = 15, which means 16 buckets.
        return (1 << (metadata & 0x1f)) - 1;
    }

    /**
     * Returns the 0-based slot of key, or -1 if it is absent. Only the array layout is searched,
     * so callers check for a delegate first.
     */
    public final int indexOf(Object key) {
        if (isUnallocated()) {
            return -1;
        }
        int hash = HashCodes.hash(key);
        int mask = mask();
        Object tableRef = this.table;
        tableRef.getClass();
        int next = HashTableUtils.tableGet(hash & mask, tableRef);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            do {
                int entryIndex = next - 1;
                int[] hashesRef = this.hashes;
                hashesRef.getClass();
                int entry = hashesRef[entryIndex];
                // Comparing the stored hash bits above the mask first skips equals for most keys
                // that share the bucket but not the full hash.
                if ((entry & hashPrefixMask) == hashPrefix) {
                    Object[] keysRef = this.keys;
                    keysRef.getClass();
                    if (Objects.equals(key, keysRef[entryIndex])) {
                        return entryIndex;
                    }
                }
                // The low bits hold the next entry's 1-based index; 0 ends the chain.
                next = entry & mask;
            } while (next != 0);
        }
        return -1;
    }

    @Override
    public final Set entrySet() {
        EntrySetView view = this.entrySetView;
        if (view == null) {
            view = new EntrySetView(this, 0);
            this.entrySetView = view;
        }
        return view;
    }

    /**
     * Rebuilds the bucket table at newCapacity, which callers always pass as a power of two, and
     * returns the new mask. Every chained entry is relinked, while the hashes, keys and values
     * arrays stay where they are. put passes the slot it is about to fill as targetEntryIndex;
     * that slot is not yet linked anywhere, so it is seeded into its new bucket here.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        int newMask = newCapacity - 1;
        Object newTable = HashTableUtils.createTable(newCapacity);
        // Old entries are pushed in front of it below, so the seeded entry ends at the tail of its
        // chain, where its zero link bits belong.
        if (targetEntryIndex != 0) {
            HashTableUtils.tableSet(newTable, targetHash & newMask, targetEntryIndex + 1);
        }
        Object oldTable = this.table;
        oldTable.getClass();
        int[] hashesRef = this.hashes;
        hashesRef.getClass();
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int entry;
            for (int next = HashTableUtils.tableGet(bucket, oldTable); next != 0; next = entry & oldMask) {
                int entryIndex = next - 1;
                entry = hashesRef[entryIndex];
                // The old bucket number supplies the low hash bits the entry does not store, which
                // restores the full hash.
                int hash = ~oldMask & entry | bucket;
                int newBucket = hash & newMask;
                int newNext = HashTableUtils.tableGet(newBucket, newTable);
                // Inserts at the head: the bucket now names this entry, and its link bits take the
                // previous head.
                HashTableUtils.tableSet(newTable, newBucket, next);
                hashesRef[entryIndex] = ~newMask & hash | newNext & newMask;
            }
        }
        this.table = newTable;
        // Stores the new exponent and keeps the counter bits. newMask 63 has 26 leading zeros,
        // giving exponent 6.
        metadata = 32 - Integer.numberOfLeadingZeros(newMask) & 0x1f | metadata & ~0x1f;
        return newMask;
    }

    /**
     * Array-mode removal that returns the old value, or NOT_FOUND when the map is unallocated or
     * lacks the key.
     */
    public final Object removeKey(Object key) {
        boolean unallocated = isUnallocated();
        Object notFound = NOT_FOUND;
        if (!unallocated) {
            int mask = mask();
            Object tableRef = this.table;
            tableRef.getClass();
            int[] hashesRef = this.hashes;
            hashesRef.getClass();
            Object[] keysRef = this.keys;
            keysRef.getClass();
            // The returned index is taken as the removed key's slot; -1 means the key is absent.
            int entryIndex = HashTableUtils.remove(key, null, mask, tableRef, hashesRef, keysRef, null);
            if (entryIndex != -1) {
                Object[] valuesRef = this.values;
                valuesRef.getClass();
                Object oldValue = valuesRef[entryIndex];
                // Compaction runs while elementCount still includes the entry; only then does the
                // count drop and the counter rise.
                removeEntry(entryIndex, mask);
                elementCount--;
                metadata += 32;
                return oldValue;
            }
        }
        return notFound;
    }

    @Override
    public final Object get(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        int entryIndex = indexOf(key);
        if (entryIndex == -1) {
            return null;
        }
        Object[] valuesRef = this.values;
        valuesRef.getClass();
        return valuesRef[entryIndex];
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        EntrySetView view = this.keySetView;
        if (view == null) {
            view = new EntrySetView(this, 1);
            this.keySetView = view;
        }
        return view;
    }

    /**
     * Allocates on first use. If the key exists, its value is replaced in place; otherwise a new
     * entry goes at slot elementCount and is linked to the tail of its bucket chain, growing the
     * table or the arrays first when needed. Returns the old value, or null for a new key.
     */
    @Override
    public final Object put(Object key, Object value) {
        if (isUnallocated()) {
            StateChecks.check("Arrays already allocated", isUnallocated());
            // Before allocation, metadata is the expected size. For the default 12: max is 13 and
            // its highest one bit is 8; 13 exceeds 8, so the table gets 16 buckets while the entry
            // arrays get 12 slots.
            int expectedSize = this.metadata;
            int max = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(max);
            if (max > (int) (double) tableSize) {
                tableSize += tableSize;
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            int capacity = Math.max(4, tableSize);
            this.table = HashTableUtils.createTable(capacity);
            // Replaces the expected size with the exponent: capacity 16 gives 32 - 28 = 4. Any
            // bits of the old value above the low five are kept.
            this.metadata = 32 - Integer.numberOfLeadingZeros(capacity - 1) & 0x1f | this.metadata & ~0x1f;
            this.hashes = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map delegate = getDelegate();
        if (delegate == null) {
            int[] hashesRef = this.hashes;
            hashesRef.getClass();
            Object[] keysRef = this.keys;
            keysRef.getClass();
            Object[] valuesRef = this.values;
            valuesRef.getClass();
            int newEntryIndex = this.elementCount;
            int newSize = newEntryIndex + 1;
            int hash = HashCodes.hash(key);
            int mask = mask();
            int bucket = hash & mask;
            Object tableRef = this.table;
            tableRef.getClass();
            int next = HashTableUtils.tableGet(bucket, tableRef);
            if (next != 0) {
                int hashPrefixMask = ~mask;
                int hashPrefix = hash & hashPrefixMask;
                int index = 0;
                int bucketLength = 0;
                while (true) {
                    next--;
                    int entry = hashesRef[next];
                    int entryPrefix = entry & hashPrefixMask;
                    // A matching key only has its value swapped; neither the order nor the counter
                    // changes.
                    if (entryPrefix == hashPrefix && Objects.equals(key, keysRef[next])) {
                        Object oldValue = valuesRef[next];
                        valuesRef[next] = value;
                        return oldValue;
                    }
                    int following = entry & mask;
                    // At the tail, bucketLength equals the chain's length before the new key is
                    // added.
                    bucketLength++;
                    if (following == 0) {
                        // Too many collisions in one bucket: fall back to a LinkedHashMap.
                        if (bucketLength >= 9) {
                            // Copies slots 0 to elementCount-1 in order, so the LinkedHashMap
                            // keeps insertion order. Its initial capacity is the bucket count,
                            // with load factor 1.0.
                            int linkedCapacity = mask() + 1;
                            Map linkedMap = new LinkedHashMap<>(linkedCapacity, 1.0F);
                            if (isEmpty()) {
                                index = -1;
                            }
                            while (index >= 0) {
                                Object[] keysNow = this.keys;
                                keysNow.getClass();
                                Object entryKey = keysNow[index];
                                Object[] valuesNow = this.values;
                                valuesNow.getClass();
                                linkedMap.put(entryKey, valuesNow[index]);
                                index++;
                                if (index < this.elementCount) {
                                    continue;
                                }
                                index = -1;
                            }
                            // From here on getDelegate finds the map, and the overridden lookups
                            // and updates forward to it. The arrays are released.
                            this.table = linkedMap;
                            this.hashes = null;
                            this.keys = null;
                            this.values = null;
                            this.metadata += 32;
                            return linkedMap.put(key, value);
                        }
                        if (newSize > mask) {
                            // The table grows four times while the mask is below 32 and doubles
                            // after that: mask 15 becomes 63, and 63 becomes 127. The new entry is
                            // seeded in the new table, so the old tail's link is left untouched.
                            mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
                            break;
                        }
                        // Links the old tail to the new entry's 1-based index while keeping the
                        // tail's hash prefix.
                        hashesRef[next] = newSize & mask | entryPrefix;
                        break;
                    }
                    next = following;
                }
            } else if (newSize > mask) {
                // An empty bucket still forces a resize when the new size would exceed the mask.
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                Object tableNow = this.table;
                tableNow.getClass();
                // Otherwise the empty bucket simply names the new entry.
                HashTableUtils.tableSet(tableNow, bucket, newSize);
            }
            int[] hashesNow = this.hashes;
            hashesNow.getClass();
            int length = hashesNow.length;
            if (newSize > length) {
                // Grows by about half and forces an odd size: 12 slots become (6 + 12) | 1 = 19.
                // The result is capped at 2^30 - 1.
                int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
                if (newCapacity != length) {
                    int[] hashesOld = this.hashes;
                    hashesOld.getClass();
                    this.hashes = Arrays.copyOf(hashesOld, newCapacity);
                    Object[] keysOld = this.keys;
                    keysOld.getClass();
                    this.keys = Arrays.copyOf(keysOld, newCapacity);
                    Object[] valuesOld = this.values;
                    valuesOld.getClass();
                    this.values = Arrays.copyOf(valuesOld, newCapacity);
                }
            }
            // Stored with zero link bits, because a new entry always ends its chain.
            int newEntry = ~mask & hash;
            int[] hashesFinal = this.hashes;
            hashesFinal.getClass();
            hashesFinal[newEntryIndex] = newEntry;
            Object[] keysFinal = this.keys;
            keysFinal.getClass();
            keysFinal[newEntryIndex] = key;
            Object[] valuesFinal = this.values;
            valuesFinal.getClass();
            valuesFinal[newEntryIndex] = value;
            this.elementCount = newSize;
            this.metadata += 32;
            return null;
        }
        return delegate.put(key, value);
    }

    @Override
    public final Object remove(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object removed = removeKey(key);
        // Maps the sentinel back to null, the usual Map result for a missing key.
        return removed == NOT_FOUND ? null : removed;
    }

    @Override
    public final int size() {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.size();
        }
        return elementCount;
    }

    // The state above is transient, so the entries travel as a count and key, value pairs.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        for (Object entry : entrySet()) {
            stream.writeObject(((Map.Entry) entry).getKey());
            stream.writeObject(((Map.Entry) entry).getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // The count becomes the expected size, so the first put sizes the arrays for every
        // incoming entry. A count of 0 leaves the map unallocated.
        metadata = Math.min(Math.max(count, 1), 1073741823);
        for (int index = 0; index < count; index++) {
            put(stream.readObject(), stream.readObject());
        }
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView(this);
            this.valuesView = view;
        }
        return view;
    }
}
