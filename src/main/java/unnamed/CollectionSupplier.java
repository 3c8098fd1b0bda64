/*
 * Supplies a fixed value chosen by kind. Kind 0 gives the shared empty set, and any other kind
 * gives null. The two constants cover both cases.
 */
package unnamed;

import java.util.Collections;
import javax.inject.Provider;

public final class CollectionSupplier implements Provider {
    public static final CollectionSupplier EMPTY_SET_SUPPLIER = new CollectionSupplier(0);
    public static final CollectionSupplier NULL_SUPPLIER = new CollectionSupplier(1);
    public final int kind;

    public CollectionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            default:
                return null;
        }
    }
}
