package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.fragments.QRScannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action on one value, picked by kind. 2: the QR scanner's decoded text, taken as the PC's
 * address. Only the first text counts: it connects through the scanner's device list view model
 * and goes back to the list, on the main thread.
 */
public final class QrResultAction implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    // Set by the first text; read and written on the analyzer's one thread.
    private boolean done;

    public QrResultAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        if (done) {
            return Unit.INSTANCE;
        }
        done = true;
        QRScannerFragment fragment = (QRScannerFragment) target;
        String address = value.toString().trim();
        new Handler(Looper.getMainLooper()).post(() -> {
            // The scanner may have closed meanwhile.
            if (!fragment.isAdded()) {
                return;
            }
            fragment.getViewModel().connect(fragment.requireContext(), address, address);
            FragmentKt.findNavController(fragment).popBackStack();
        });
        return Unit.INSTANCE;
    }
}
