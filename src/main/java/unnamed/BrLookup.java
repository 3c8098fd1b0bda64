package unnamed;

import android.util.SparseArray;

/**
 * Maps binding variable ids to their names. Id 1 is "viewmodel", the id that the bindings'
 * setVariable accepts, and 0 is "_all", which stands for every variable at once.
 */
public abstract class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(2);

    static {
        SparseArray<String> map = keys;
        map.put(0, "_all");
        map.put(1, "viewmodel");
    }
}
