/*
 * Click listener that runs its stored action once per click. The switch on mode reaches the same
 * invoke call in every branch, including default, so any mode value behaves the same way.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final LazyProvider action;

    public ClickAction(LazyProvider action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
