package unnamed;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class InputEventHandler implements Function1 {
    public final int variant;
    public final TouchpadFragment fragment;

    // Finger travel of one wheel step for the touchpad's two-finger scroll, and what is left over.
    private static final float SCROLL_STEP_DP = 4f;
    private static float restX;
    private static float restY;

    /**
     * A two-finger scroll of (dx, dy) pixels: one wheel step per few dp, the rest carried to the
     * next call. A finger moving down scrolls up, as the content follows it.
     */
    public static void onScroll(float dx, float dy) {
        float step = SCROLL_STEP_DP * Resources.getSystem().getDisplayMetrics().density;
        restX += dx / step;
        restY += dy / step;
        int h = MathKt.roundToInt(restX);
        int v = MathKt.roundToInt(restY);
        restX -= h;
        restY -= v;
        if (h != 0 || v != 0) {
            AirConnectionManager.pool.get().sendEvent(new ScrollEvent(RangesKt.coerceIn(h, -128, 127), RangesKt.coerceIn(v, -128, 127)), true);
        }
    }

    // Presses and releases one key with its modifiers; label only names it.
    public static void onShortcut(byte modifiers, byte keyCode, String label) {
        ModifiedKey key = new ModifiedKey(modifiers, keyCode);
        AirConnectionManager.pool.get().sendEvent(new ShortcutEvent(java.util.Collections.singletonList(key)), true);
    }

    public InputEventHandler(TouchpadFragment touchpadFragment, int variant) {
        this.variant = variant;
        this.fragment = touchpadFragment;
    }

    /**
     * Variant 0 forwards an event, variant 1 turns scroll deltas into scroll events, and any other
     * variant toggles button clickability.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                this.fragment.getViewModel().sendEvent(event);
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                TouchpadFragment touchpadFragment = this.fragment;
                // Accumulate fractional scroll and send only whole steps
                float f = touchpadFragment.lastX + floatValue;
                touchpadFragment.lastX = f;
                // Below half a step nothing is sent, and the remainder stays in lastX to add to
                // the next delta.
                if (Math.abs(f) >= 0.5f) {
                    int rounded = MathKt.roundToInt(touchpadFragment.lastX);
                    if (rounded != 0) {
                        // Only the amount actually sent is removed, so the fractional rest carries
                        // over.
                        touchpadFragment.lastX -= rounded;
                        touchpadFragment.getViewModel().sendEvent(new ScrollEvent(0, RangesKt.coerceIn(rounded, -128, 127)));
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TouchpadFragment touchpadFragment2 = this.fragment;
                // Buttons are disabled while the flag is true and enabled again when it is false.
                if (booleanValue) {
                    touchpadFragment2.setButtonsClickable(false);
                } else {
                    touchpadFragment2.setButtonsClickable(true);
                }
                return Unit.INSTANCE;
        }
    }
}
