package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.sydedor.airremote.fragments.Main;

/**
 * 13: Main's enable-Bluetooth result, which retries the scan once Bluetooth is on. 10: Input's
 * window insets, which pad its root clear of the system bars.
 */
public final class ListenerAdapter implements ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Main main = (Main) this.target;
        // A refusal leaves Bluetooth off; retrying then would only ask again.
        if (result.getResultCode() == Activity.RESULT_OK) {
            main.getViewModel().startBluetoothScan(main.requireContext(), true);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
