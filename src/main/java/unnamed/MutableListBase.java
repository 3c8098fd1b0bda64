package unnamed;

import java.util.AbstractList;

/**
 * Base of the message field lists: a list made immutable refuses every change.
 */
public abstract class MutableListBase extends AbstractList implements CopyableList {
    public boolean isMutable;

    protected MutableListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
