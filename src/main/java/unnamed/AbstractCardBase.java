/*
 * Abstract base combining BinderStub with IInterface; its constructor passes null and zero to
 * BinderStub.
 */
package unnamed;

import android.os.IInterface;


public abstract class AbstractCardBase extends BinderStub implements IInterface {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected AbstractCardBase() {
        super(null, 0);
    }
}
