/*
 * Turns a back press on the numpad into a switch to the touchpad when the numpad sits inside
 * Input.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.sydedor.airremote.fragments.Input;

/**
 * Back on the numpad returns to the touchpad, as the drawer's Touchpad item does.
 */
public final class NumpadBackCallback extends OnBackPressedCallback {
    public final NumpadFragment fragment;

    public NumpadBackCallback(NumpadFragment fragment) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Fragment parent = fragment.getParentFragment();
        // Outside Input the press is still consumed and nothing happens.
        if (parent instanceof Input) {
            Input input = (Input) parent;
            input.selectNavItem(input.getBinding().navDrawer.navTouchpad);
            input.replaceChildFragment(new TouchpadFragment());
        }
    }
}
