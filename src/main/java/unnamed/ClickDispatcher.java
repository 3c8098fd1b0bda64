/*
 * Handles clicks by choosing one of three UI actions from the integer kind given at construction
 * and applying it to the stored target, whose type must match what that kind expects or the cast
 * in onClick throws.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.fragments.PurchaseFragment;
import com.sydedor.airremote.fragments.QRScannerFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Cast on each click to a DrawerLayout, PurchaseFragment or QRScannerFragment, depending on
     * kind.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((DrawerLayout) this.target).closeDrawer(GravityCompat.START);
                return;
            case 5:
                FragmentKt.findNavController((PurchaseFragment) this.target).popBackStack();
                return;
            // Every kind other than 2 and 5 ends here, so the target must then be a
            // QRScannerFragment.
            default:
                FragmentKt.findNavController((QRScannerFragment) this.target).popBackStack();
                return;
        }
    }
}
