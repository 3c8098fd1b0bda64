package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.fragments.Input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mode screen's mouse buttons, sidebars and the tools bar's close, picked by kind: 9/10/11
 * left/right/middle click (the button's binding), 1/2 maximize short/long, 0/4 scroll up/down,
 * 7/8 swipe forward/replay (arrow down/up), 5/6 zoom in/out, 3 close.
 */
public final class ModeClickListener implements Function0<Unit> {
    public final ModeFragment fragment;
    public final int kind;

    public ModeClickListener(ModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        MouseBindingViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 9:
                viewModel.applyBinding(fragment.requireContext(), MouseButton.LEFT);
                break;
            case 10:
                viewModel.applyBinding(fragment.requireContext(), MouseButton.RIGHT);
                break;
            case 11:
                viewModel.applyBinding(fragment.requireContext(), MouseButton.MIDDLE);
                break;
            case 1:
                viewModel.onMaximize(false);
                break;
            case 2:
                viewModel.onMaximize(true);
                break;
            case 0:
                viewModel.onScroll(scrollSpeed(), scrollSpeed(), 0, true);
                break;
            case 4:
                viewModel.onScroll(scrollSpeed(), scrollSpeed(), 0, false);
                break;
            case 7:
                InputEventHandler.onShortcut((byte) 0, HidKeyCode.ARROW_DOWN, "");
                break;
            case 8:
                InputEventHandler.onShortcut((byte) 0, HidKeyCode.ARROW_UP, "");
                break;
            case 5:
                viewModel.onZoom(0.15f);
                break;
            case 6:
                viewModel.onZoom(-0.15f);
                break;
            default: {
                // Back to the touchpad: in the drawer's PPT entry by swapping Input's child, else
                // up the navigation stack the touchpad's tool buttons came by.
                Fragment parent = fragment.getParentFragment();
                if (parent instanceof Input) {
                    Input input = (Input) parent;
                    input.selectNavItem(input.getBinding().navDrawer.navTouchpad);
                    input.replaceChildFragment(new TouchpadFragment());
                } else {
                    FragmentKt.findNavController(fragment).navigateUp();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // The scroll_speed setting is 0-100; 50 scrolls one notch a tap.
    private float scrollSpeed() {
        return fragment.getPrefs().getInt("scroll_speed", 50) / 50f;
    }
}
