package unnamed;

import java.util.TreeMap;

/**
 * The extension fields of a message by field number; an immutable set refuses changes.
 */
public final class ExtensionSet implements Cloneable {
    public static final ExtensionSet EMPTY = new ExtensionSet();
    public final TreeMap<Integer, Object> fields = new TreeMap<>();
    public boolean immutable;

    static {
        EMPTY.makeImmutable();
    }

    public final void makeImmutable() {
        this.immutable = true;
    }

    @Override
    public final ExtensionSet clone() {
        ExtensionSet copy = new ExtensionSet();
        copy.fields.putAll(this.fields);
        return copy;
    }
}
