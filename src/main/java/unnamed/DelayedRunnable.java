package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 19 lays a RadialViewGroup out again after its children changed; any other kind resumes the
 * continuation that waited for a delay.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
                ((RadialViewGroup) this.target).requestLayout();
                return;
            default:
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
        }
    }
}
