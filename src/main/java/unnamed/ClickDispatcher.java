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

/**
 * One listener serves several buttons, picked by kind. The target's type must match its kind, or
 * the cast throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Clears the field's text and refreshes the end icon.
                r3 delegate = (r3) this.target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs only when the field exists, even if its text was already null.
                    delegate.q();
                }
                return;
            }
            case 1:
                ((h7) this.target).u();
                return;
            case 2:
                ((DrawerLayout) this.target).closeDrawer(GravityCompat.START);
                return;
            case 3:
                Navigation.a((NavDirections) this.target, view);
                return;
            case 4: {
                // Toggles password masking while keeping the cursor position.
                Se delegate = (Se) this.target;
                TextView field = delegate.f;
                if (field != null) {
                    // Read before the toggle so the cursor can be put back afterwards. -1 means no
                    // selection, so it is restored only when non-negative.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = delegate.f;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
            case 5:
                FragmentKt.findNavController((PurchaseFragment) this.target).popBackStack();
                return;
            // Any kind other than 0 to 5 lands here, so its target must be a QRScannerFragment.
            default:
                FragmentKt.findNavController((QRScannerFragment) this.target).popBackStack();
                return;
        }
    }
}
