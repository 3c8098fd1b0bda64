/*
 * Click handler for a TouchpadFragment that sits inside an Input fragment. On a click it looks up
 * the parent Input, marks the navPpt item of that parent's nav drawer as selected, and replaces
 * the child area with a new ModeFragment whose arguments carry an initial_tool string. The action
 * code is stored, but every case, including default, runs identical steps, so the result does not
 * depend on it. If the parent is not an Input, the click has no effect.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.sydedor.airremote.fragments.Input;

import kotlin.jvm.internal.Intrinsics;

public final class InputNavClickListener implements View.OnClickListener {
    /**
     * Selects a switch case in onClick. Every case behaves the same, so any int value gives the
     * same result.
     */
    public final int action;
    public final TouchpadFragment fragment;

    public InputNavClickListener(TouchpadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                // getParentFragment returns null for a fragment with no parent. A null fails the
                // instanceof test, so input is null and the click is ignored.
                Fragment parentFragment = this.fragment.getParentFragment();
                Input input = parentFragment instanceof Input ? (Input)parentFragment : null;
                if(input != null) {
                    LinearLayout navPpt = input.getBinding().navDrawer.navPpt;
                    // Throws NullPointerException if the binding's navPpt view is null, before any
                    // selection or fragment change happens.
                    Intrinsics.checkNotNullExpressionValue(navPpt, "");
                    // The drawer item is selected before the child fragment is swapped, so the
                    // highlight is already updated when the ModeFragment is shown.
                    input.selectNavItem(navPpt);
                    // A fresh ModeFragment is created on every click, so it receives only the
                    // arguments set here.
                    Fragment modeFragment = new ModeFragment();
                    Bundle bundle = new Bundle();
                    // The initial_tool argument is set to an empty string.
                    bundle.putString("initial_tool", "");
                    modeFragment.setArguments(bundle);
                    input.replaceChildFragment(modeFragment);
                }
                break;
            }
            // Same steps as case 0: select navPpt, then show a new ModeFragment with an empty
            // initial_tool.
            case 1: {
                Fragment parentFragment = this.fragment.getParentFragment();
                Input input = parentFragment instanceof Input ? (Input)parentFragment : null;
                if(input != null) {
                    LinearLayout navPpt = input.getBinding().navDrawer.navPpt;
                    Intrinsics.checkNotNullExpressionValue(navPpt, "");
                    input.selectNavItem(navPpt);
                    Fragment modeFragment = new ModeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("initial_tool", "");
                    modeFragment.setArguments(bundle);
                    input.replaceChildFragment(modeFragment);
                }
                break;
            }
            // Same steps as case 0.
            case 2: {
                Fragment parentFragment = this.fragment.getParentFragment();
                Input input = parentFragment instanceof Input ? (Input)parentFragment : null;
                if(input != null) {
                    LinearLayout navPpt = input.getBinding().navDrawer.navPpt;
                    Intrinsics.checkNotNullExpressionValue(navPpt, "");
                    input.selectNavItem(navPpt);
                    Fragment modeFragment = new ModeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("initial_tool", "");
                    modeFragment.setArguments(bundle);
                    input.replaceChildFragment(modeFragment);
                }
                break;
            }
            // Same steps as case 0.
            case 3: {
                Fragment parentFragment = this.fragment.getParentFragment();
                Input input = parentFragment instanceof Input ? (Input)parentFragment : null;
                if(input != null) {
                    LinearLayout navPpt = input.getBinding().navDrawer.navPpt;
                    Intrinsics.checkNotNullExpressionValue(navPpt, "");
                    input.selectNavItem(navPpt);
                    Fragment modeFragment = new ModeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("initial_tool", "");
                    modeFragment.setArguments(bundle);
                    input.replaceChildFragment(modeFragment);
                }
                break;
            }
            // Same steps as case 0.
            case 4: {
                Fragment parentFragment = this.fragment.getParentFragment();
                Input input = parentFragment instanceof Input ? (Input)parentFragment : null;
                if(input != null) {
                    LinearLayout navPpt = input.getBinding().navDrawer.navPpt;
                    Intrinsics.checkNotNullExpressionValue(navPpt, "");
                    input.selectNavItem(navPpt);
                    Fragment modeFragment = new ModeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("initial_tool", "");
                    modeFragment.setArguments(bundle);
                    input.replaceChildFragment(modeFragment);
                }
                break;
            }
            // Unlisted action codes also run the case 0 steps.
            default: {
                Fragment parentFragment = this.fragment.getParentFragment();
                Input input = parentFragment instanceof Input ? (Input)parentFragment : null;
                if(input != null) {
                    LinearLayout navPpt = input.getBinding().navDrawer.navPpt;
                    Intrinsics.checkNotNullExpressionValue(navPpt, "");
                    input.selectNavItem(navPpt);
                    Fragment modeFragment = new ModeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("initial_tool", "");
                    modeFragment.setArguments(bundle);
                    input.replaceChildFragment(modeFragment);
                }
                break;
            }
        }
    }
}
