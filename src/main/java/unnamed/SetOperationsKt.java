/*
 * Builds a new LinkedHashSet holding the receiver's elements followed by the extra ones, and
 * leaves the input sets unchanged. The capacity comes from mapCapacity of the combined count; for
 * example, a 3-element set plus one entry asks for mapCapacity(4). Duplicates are kept once, and
 * iteration order lists the receiver's elements first.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetOperationsKt {
    public static final LinkedHashSet plus(Set set, NavBackStackEntry element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapBuildersKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final LinkedHashSet plusAll(Set set, Set elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        int elementCount = Integer.valueOf(elements.size()).intValue();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapBuildersKt.mapCapacity(set.size() + elementCount));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}
