package unnamed;

import com.sydedor.airremote.fragments.Input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 sends an event to the PC through the connection; kind 1 types text through the current
 * keyboard layout.
 */
public final class InputCallback implements Function1<Object, Unit> {
    public final Input input;
    public final int kind;

    public InputCallback(Input input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0:
                input.getSharedViewModel().connectionManager.sendEvent((Event) value, true);
                return Unit.INSTANCE;
            default:
                input.inputViewModel.getValue().type((CharSequence) value);
                return Unit.INSTANCE;
        }
    }
}
