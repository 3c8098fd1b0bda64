package unnamed;

public final class InputEventHandler implements ParamAction {
    public final int variant;
    public final TouchpadFragment fragment;

    public InputEventHandler(TouchpadFragment touchpadFragment, int i) {
        this.variant = i;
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
                Intrinsics.f(event, "event");
                this.fragment.getViewModel().sendEvent(event);
                return Unit.a;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                TouchpadFragment touchpadFragment = this.fragment;
                // Accumulate fractional scroll and send only whole steps
                float f = touchpadFragment.lastX + floatValue;
                touchpadFragment.lastX = f;
                // Below half a step nothing is sent, and the remainder stays in lastX to add to
                // the next delta.
                if (Math.abs(f) >= 0.5f) {
                    int rounded = MathKt.a(touchpadFragment.lastX);
                    if (rounded != 0) {
                        // Only the amount actually sent is removed, so the fractional rest carries
                        // over.
                        touchpadFragment.lastX -= rounded;
                        touchpadFragment.getViewModel().sendEvent(new ScrollEvent(0, RangesKt.a(rounded, -128, 127)));
                    }
                }
                return Unit.a;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TouchpadFragment touchpadFragment2 = this.fragment;
                // Buttons are disabled while the flag is true and enabled again when it is false.
                if (booleanValue) {
                    touchpadFragment2.setButtonsClickable(false);
                } else {
                    touchpadFragment2.setButtonsClickable(true);
                }
                return Unit.a;
        }
    }
}
