/*
 * Runs one of several deferred actions, chosen by kind, against the owner object wherever a
 * zero-argument function is expected. Kinds 1 and 3 build a DeviceStore, kind 2 toggles sticky
 * keyboard modifiers and redraws the panel, kind 4 closes a camera frame, and kind 5 returns the
 * owner unchanged. Every other kind, including 0, looks up the device vibrator. The owner is cast
 * to the type each kind needs, so a mismatched pairing fails with ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.camera.core.ImageProxy;

import com.sydedor.airremote.R;
import com.sydedor.airremote.databinding.FragmentKeyboardPanelBinding;
import com.sydedor.airremote.fragments.DeviceList;
import com.sydedor.airremote.fragments.QRScannerFragment;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 1:
                DeviceList deviceList = (DeviceList) obj;
                // Connection mode ordinal 2 lists bonded Bluetooth devices and ordinal 3 uses the
                // no-argument DeviceStore. Any other mode reads the "devices" SharedPreferences in
                // private mode (0).
                int ordinal = deviceList.getConnectionMode().ordinal();
                if (ordinal != 2) {
                    return ordinal != 3 ? new DeviceStore(deviceList.requireActivity().getSharedPreferences("devices", 0)) : new DeviceStore();
                }
                AppServices appServices;
                // The singleton is read under its lock. If it has not been created, the store gets
                // an empty set instead of querying an adapter.
                synchronized (AppServices.lock) {
                    appServices = AppServices.instance;
                }
                Set bondedDevices;
                if (appServices != null) {
                    bondedDevices = ((BluetoothAdapter) appServices.adapter).getBondedDevices();
                    Intrinsics.checkNotNullExpressionValue(bondedDevices, "getBondedDevices(...)");
                } else {
                    bondedDevices = Collections.EMPTY_SET;
                }
                return new DeviceStore(bondedDevices);
            case 2:
                KeyboardPanelFragment keyboardPanel = (KeyboardPanelFragment) obj;
                // The toggle runs first, so the checkbox background and check mark below show the
                // new state.
                keyboardPanel.stickyModifiers = !keyboardPanel.stickyModifiers;
                FragmentKeyboardPanelBinding fragmentKeyboardPanelBinding = keyboardPanel.binding;
                Intrinsics.checkNotNull(fragmentKeyboardPanelBinding);
                fragmentKeyboardPanelBinding.comboCheckboxBox.setBackgroundResource(keyboardPanel.stickyModifiers ? R.drawable.combo_checkbox_checked_bg : R.drawable.combo_checkbox_bg);
                FragmentKeyboardPanelBinding fragmentKeyboardPanelBinding2 = keyboardPanel.binding;
                Intrinsics.checkNotNull(fragmentKeyboardPanelBinding2);
                fragmentKeyboardPanelBinding2.comboCheckboxCheck.setVisibility(keyboardPanel.stickyModifiers ? View.VISIBLE : View.GONE);
                // Turning sticky mode off clears the held modifiers before the buttons are
                // redrawn, so none stay highlighted.
                if (!keyboardPanel.stickyModifiers) {
                    keyboardPanel.resetModifiers();
                }
                FragmentKeyboardPanelBinding fragmentKeyboardPanelBinding3 = keyboardPanel.binding;
                Intrinsics.checkNotNull(fragmentKeyboardPanelBinding3);
                TextView textView = fragmentKeyboardPanelBinding3.btnCtrl;
                Intrinsics.checkNotNullExpressionValue(textView, "");
                // Each button reads one bit of modifierState: 1 for Ctrl, 2 for Shift, 4 for Alt
                // and 8 for Win. A state of 5 highlights only Ctrl and Alt.
                keyboardPanel.updateModifierButton(textView, (keyboardPanel.modifierState & 1) != 0);
                FragmentKeyboardPanelBinding fragmentKeyboardPanelBinding4 = keyboardPanel.binding;
                Intrinsics.checkNotNull(fragmentKeyboardPanelBinding4);
                TextView btnShift = fragmentKeyboardPanelBinding4.btnShift;
                Intrinsics.checkNotNullExpressionValue(btnShift, "btnShift");
                keyboardPanel.updateModifierButton(btnShift, (keyboardPanel.modifierState & 2) != 0);
                FragmentKeyboardPanelBinding fragmentKeyboardPanelBinding5 = keyboardPanel.binding;
                Intrinsics.checkNotNull(fragmentKeyboardPanelBinding5);
                TextView textView2 = fragmentKeyboardPanelBinding5.btnAlt;
                Intrinsics.checkNotNullExpressionValue(textView2, "");
                keyboardPanel.updateModifierButton(textView2, (keyboardPanel.modifierState & 4) != 0);
                FragmentKeyboardPanelBinding fragmentKeyboardPanelBinding6 = keyboardPanel.binding;
                Intrinsics.checkNotNull(fragmentKeyboardPanelBinding6);
                FrameLayout btnWin = fragmentKeyboardPanelBinding6.btnWin;
                Intrinsics.checkNotNullExpressionValue(btnWin, "btnWin");
                keyboardPanel.updateModifierButton(btnWin, (keyboardPanel.modifierState & 8) != 0);
                return Unit.INSTANCE;
            case 3:
                // Uses the same private "devices" preferences store as the default connection mode
                // in kind 1.
                return new DeviceStore(((QRScannerFragment) obj).requireActivity().getSharedPreferences("devices", 0));
            // Closing the ImageProxy releases the frame back to CameraX, and Unit is returned.
            case 4:
                ((ImageProxy) obj).close();
                return Unit.INSTANCE;
            case 5:
                return obj;
            default:
                // On API 31 and above, the default vibrator comes from VibratorManager; older
                // releases use the "vibrator" service directly. Either path yields null when the
                // service is missing or has an unexpected type.
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = (Context) obj;
                Vibrator vibrator = null;
                if (sdkInt >= 31) {
                    Object systemService = context.getSystemService("vibrator_manager");
                    VibratorManager manager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
                    if (manager != null) {
                        vibrator = manager.getDefaultVibrator();
                    }
                } else {
                    Object systemService = context.getSystemService("vibrator");
                    if (systemService instanceof Vibrator) {
                        vibrator = (Vibrator) systemService;
                    }
                }
                return vibrator;
        }
    }
}
