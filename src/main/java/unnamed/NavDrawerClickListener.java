/*
 * Handles navigation drawer clicks for the Input fragment, with the action code fixed at
 * construction choosing the effect. Code 0, code 1 and every code outside 0 to 4 close the drawer
 * first and then leave the screen: settings navigation, launching FirstUseActivity, or purchase
 * navigation. Codes 2, 3 and 4 instead mark the clicked view as selected, hide the keyboard, swap
 * the fragment's child for a touchpad, numpad or mode fragment, and close the drawer last.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.R;
import com.sydedor.airremote.activities.FirstUseActivity;
import com.sydedor.airremote.fragments.Input;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerClickListener implements View.OnClickListener {
    public final int action;
    public final DrawerLayout drawerLayout;
    public final Input inputFragment;

    public NavDrawerClickListener(DrawerLayout drawerLayout, Input inputFragment, int action) {
        this.drawerLayout = drawerLayout;
        this.inputFragment = inputFragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                drawerLayout.closeDrawer(GravityCompat.START);
                FragmentKt.findNavController(inputFragment).navigate(R.id.action_input_to_settings);
                break;
            case 1:
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(inputFragment.requireContext(), FirstUseActivity.class);
                inputFragment.startActivity(intent);
                break;
            case 2:
                // The clicked view is required because selectNavItem receives it; a null view
                // fails this check before any state changes.
                Intrinsics.checkNotNull(v);
                inputFragment.selectNavItem(v);
                inputFragment.hideKeyboard();
                inputFragment.replaceChildFragment(new TouchpadFragment());
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case 3:
                Intrinsics.checkNotNull(v);
                inputFragment.selectNavItem(v);
                inputFragment.hideKeyboard();
                inputFragment.replaceChildFragment(new NumpadFragment());
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case 4:
                Intrinsics.checkNotNull(v);
                inputFragment.selectNavItem(v);
                inputFragment.hideKeyboard();
                Fragment modeFragment = new ModeFragment();
                // ModeFragment gets an arguments bundle with an initial_tool string entry before
                // it is attached as the child.
                Bundle args = new Bundle();
                args.putString("initial_tool", "");
                modeFragment.setArguments(args);
                inputFragment.replaceChildFragment(modeFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            default:
                drawerLayout.closeDrawer(GravityCompat.START);
                FragmentKt.findNavController(inputFragment).navigate(R.id.action_input_to_purchase);
        }
    }

    /**
     * Sets the same fields as the other constructor, with the fragment passed first; both yield
     * identical listeners for the same values.
     */
    public NavDrawerClickListener(Input inputFragment, DrawerLayout drawerLayout, int action) {
        this.action = action;
        this.inputFragment = inputFragment;
        this.drawerLayout = drawerLayout;
    }
}
