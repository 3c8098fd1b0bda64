package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Steps the PC's display brightness once: direction 0 down, 1 up.
 */
public final class BrightnessRepeater extends Lambda implements Function0 {
    public final MultimediaPanelFragment fragment;
    public final int direction;

    public BrightnessRepeater(MultimediaPanelFragment fragment, int direction) {
        super(0);
        this.fragment = fragment;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().setAction(direction == 0 ? MediaAction.BRIGHTNESS_DOWN : MediaAction.BRIGHTNESS_UP);
        return Unit.INSTANCE;
    }
}
