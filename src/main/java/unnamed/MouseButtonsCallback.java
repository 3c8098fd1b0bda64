/*
 * Function0 adapter that uses a fixed index to invoke one of the six click handlers held by a
 * MouseButtonsView, skips a handler that is unset, and returns Unit in every case. Indexes 0 to 4
 * select left, long left, right, long right and middle; any other value selects long middle.
 */
package unnamed;

import com.sydedor.airremote.components.MouseButtonsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MouseButtonsCallback implements Function0 {
    public final int index;
    public final MouseButtonsView view;

    public MouseButtonsCallback(MouseButtonsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The handler is read when invoke runs, not at construction, so reassigning it on
                // the view takes effect for callbacks that already exist.
                Function0 provider = this.view.onLeftClick;
                if (provider != null) {
                    provider.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 provider2 = this.view.onLongLeftClick;
                if (provider2 != null) {
                    provider2.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 provider3 = this.view.onRightClick;
                if (provider3 != null) {
                    provider3.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                Function0 provider4 = this.view.onLongRightClick;
                if (provider4 != null) {
                    provider4.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 provider5 = this.view.onMiddleClick;
                if (provider5 != null) {
                    provider5.invoke();
                }
                return Unit.INSTANCE;
            // Catches every index outside 0 to 4, including negatives, so an out-of-range index
            // still fires the long middle handler.
            default:
                Function0 provider6 = this.view.onLongMiddleClick;
                if (provider6 != null) {
                    provider6.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
