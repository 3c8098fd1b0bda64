package unnamed;

import java.util.Objects;

/**
 * The bucket table of CompactHashMap: a byte[], short[] or int[] as small as the number of
 * buckets allows. A bucket holds the 1-based index of its first entry (0 for none); each entry's
 * hash word keeps the hash's high bits and, under the mask, the 1-based index of the next entry.
 */
public final class HashTableUtils {
    private HashTableUtils() {
    }

    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    // Unlinks the entry for key (and value, when values is given) from its bucket chain and
    // returns its index; -1 when there is none. The entry's slots are left for the caller.
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashCodes.hash(key);
        int bucket = hash & mask;
        int next = tableGet(bucket, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int previous = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex])
                    && (values == null || Objects.equals(value, values[entryIndex]))) {
                int following = entry & mask;
                if (previous == -1) {
                    tableSet(table, bucket, following);
                } else {
                    entries[previous] = (entries[previous] & ~mask) | (following & mask);
                }
                return entryIndex;
            }
            previous = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
