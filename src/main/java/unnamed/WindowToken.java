package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to the binder proxy; all three arguments pass straight to the base.
 */
public final class WindowToken extends BaseBinderProxy {
    public WindowToken(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
