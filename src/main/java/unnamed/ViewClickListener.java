/*
 * Click handler for the numpad fragment with two behaviors chosen by mode. Mode 0 opens the start
 * drawer of the enclosing input screen. Any other mode gives key haptic feedback, flips the view
 * model's online flag and asks it to refresh the connection using the clicked view's context.
 */
package unnamed;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.sydedor.airremote.fragments.Input;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final NumpadFragment owner;

    public ViewClickListener(NumpadFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.mode != 0) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            CalculatorViewModel viewModel = this.owner.getViewModel();
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            viewModel.getClass();
            // The flag is flipped before the refresh, so the refresh sees the new state.
            viewModel.online = !viewModel.online;
            viewModel.refreshConnection(context);
            return;
        }
        Fragment parentFragment = this.owner.getParentFragment();
        // When the parent fragment is not an Input screen, including when there is no parent, the
        // click does nothing.
        Input inputFragment = parentFragment instanceof Input ? (Input) parentFragment : null;
        if (inputFragment != null) {
            inputFragment.getBinding().drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
