package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends one media key through the panel's view model; the panel repeats it while held.
 */
public final class RepeatSender extends Lambda implements Function0 {
    public final MultimediaPanelFragment fragment;
    public final MediaAction action;

    public RepeatSender(MultimediaPanelFragment fragment, MediaAction action) {
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().setAction(action);
        return Unit.INSTANCE;
    }
}
