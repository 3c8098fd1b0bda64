package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a chosen key into its text in the saved combination (kind 3: the key's label as it is).
 */
public final class KeyLabelFormatter extends Lambda implements Function1 {
    public final int kind;

    public KeyLabelFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        return ((KeyDef) key).label;
    }
}
