/*
 * Mutable holder pairing a value, flags and a generation counter with a required
 * InputConnectionSource, which the constructor rejects when null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class StateHolder {
    public Object value;
    public int flags;
    public long generation;
    public final InputConnectionSource source;

    public StateHolder(InputConnectionSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }
}
