/*
 * Helpers that build insertion-ordered maps from Kotlin pairs or copy existing maps, sizing each
 * LinkedHashMap so its entries fit without rehashing and returning shared immutable maps for zero
 * or one entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public abstract class MapBuildersKt {
    /**
     * Picks a hash table capacity for an entry count at the default 0.75 load factor; negative
     * sizes are returned unchanged.
     */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        // 1073741824 is 2^30; from there on the division would pass the largest table size, so
        // Integer.MAX_VALUE is returned instead.
        if (size < 1073741824) {
            // For example, size 6 gives 6 / 0.75 + 1 = 9, so six entries stay under the resize
            // threshold.
            return (int)((float)size / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * A later pair with a duplicate key overwrites the earlier value but keeps the first key's
     * position; no pairs yields the shared empty map.
     */
    public static Map mapOf(Pair ... pairs) {
        if (((Object[])pairs).length > 0) {
            LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(MapBuildersKt.mapCapacity(((Object[])pairs).length));
            for (Pair pair : pairs) {
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            return linkedHashMap;
        }
        return Collections.EMPTY_MAP;
    }

    /**
     * Unlike mapOf, a single pair yields an immutable singleton map rather than a LinkedHashMap.
     */
    public static Map mapOfPairs(ArrayList list) {
        Map map;
        switch (list.size()) {
            case 0: {
                map = Collections.EMPTY_MAP;
                break;
            }
            case 1: {
                Pair pair = (Pair)list.get(0);
                map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                break;
            }
            default: {
                LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(MapBuildersKt.mapCapacity(list.size()));
                for (Pair pair : (ArrayList<Pair>)list) {
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                map = linkedHashMap;
            }
        }
        return map;
    }

    /**
     * Mutability of the copy depends on size: zero or one entry gives an immutable map, more gives
     * a mutable LinkedHashMap in the source's iteration order.
     */
    public static Map copyOf(Map map) {
        Map result;
        switch (map.size()) {
            case 0: {
                result = Collections.EMPTY_MAP;
                break;
            }
            case 1: {
                Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
                break;
            }
            default: {
                result = new LinkedHashMap(map);
            }
        }
        return result;
    }
}
