package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action, then again every interval until the panel's handler drops it.
 */
public final class RepeatTask implements Runnable {
    public final Function0 action;
    public final MultimediaPanelFragment fragment;
    public final long interval;

    public RepeatTask(Function0 action, MultimediaPanelFragment fragment, long interval) {
        this.action = action;
        this.fragment = fragment;
        this.interval = interval;
    }

    @Override
    public final void run() {
        action.invoke();
        fragment.handler.postDelayed(this, interval);
    }
}
