/*
 * Static initializer creates a set backed by a WeakHashMap, whose entries disappear once their
 * keys become unreachable.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
