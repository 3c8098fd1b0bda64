package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MouseBindingViewModel extends BaseViewModel {
    public final AirConnectionManager connectionManager;

    public MouseBindingViewModel() {
        super(new EmptyHolder());
        this.connectionManager = AirConnectionManager.pool.get();
    }

    public static void saveBinding(Context context, MouseButton button, ButtonBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        SharedPreferences.Editor editor = context.getSharedPreferences("mouse_button_bindings", 0).edit();
        int ordinal = button.ordinal();
        String key;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                key = "middle";
            } else {
                key = "right";
            }
        } else {
            key = "left";
        }
        String value;
        if (binding instanceof DefaultBinding) {
            value = EncoderUtils.concat("default:", ((DefaultBinding) binding).button.name());
        } else if (!(binding instanceof ShortcutBinding)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ShortcutBinding shortcut = (ShortcutBinding) binding;
            value = "shortcut:" + shortcut.label + "|" + (int) shortcut.modifiers + "," + (int) shortcut.keyCode;
        }
        editor.putString(key, value).apply();
    }

    public final void handleButtonName(String buttonName) {
        int hashCode = buttonName.hashCode();
        if (hashCode == -2021012075) {
            if (buttonName.equals("MIDDLE")) {
                connectionManager.sendEvent(new MouseClickEvent(MouseButton.MIDDLE), true);
            }
        } else if (hashCode == 2332679) {
            if (buttonName.equals("LEFT")) {
                connectionManager.sendEvent(new MouseClickEvent(MouseButton.LEFT), true);
            }
        } else if (hashCode == 77974012 && buttonName.equals("RIGHT")) {
            connectionManager.sendEvent(new MouseClickEvent(MouseButton.RIGHT), true);
        }
    }

    public final void applyBinding(Context context, MouseButton mouseButton) {
        ButtonBinding binding = MouseBindingViewModel.getBinding(context, mouseButton);
        if (binding instanceof DefaultBinding) {
            connectionManager.sendEvent(new MouseClickEvent(((DefaultBinding) binding).button), true);
        } else if (!(binding instanceof ShortcutBinding)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ShortcutBinding shortcutAction = (ShortcutBinding) binding;
            Intrinsics.checkNotNullParameter(shortcutAction, "binding");
            connectionManager.sendEvent(new ShortcutEvent(CollectionsKt.listOf(new ModifiedKey(shortcutAction.modifiers, shortcutAction.keyCode))), true);
        }
    }

    public final void setShortcut(ModifiedKey modifiedKey) {
        connectionManager.sendEvent(new ShortcutEvent(CollectionsKt.listOf(modifiedKey)), true);
    }

    public final void setAction(MediaAction mediaAction) {
        connectionManager.sendEvent(new MediaEvent(mediaAction), true);
    }

    // The binding saveBinding stored for button; a plain click of that button when there is none.
    public static ButtonBinding getBinding(Context context, MouseButton button) {
        String key = button == MouseButton.LEFT ? "left" : button == MouseButton.RIGHT ? "right" : "middle";
        String value = context.getSharedPreferences("mouse_button_bindings", 0).getString(key, null);
        if (value != null && value.startsWith("default:")) {
            return new DefaultBinding(MouseButton.valueOf(value.substring(8)));
        }
        if (value != null && value.startsWith("shortcut:")) {
            // "shortcut:<label>|<modifiers>,<keyCode>"; the label may hold '|' itself.
            int bar = value.lastIndexOf('|');
            int comma = value.lastIndexOf(',');
            return new ShortcutBinding((byte) Integer.parseInt(value.substring(bar + 1, comma)),
                    (byte) Integer.parseInt(value.substring(comma + 1)), value.substring(9, bar));
        }
        return new DefaultBinding(button);
    }

    // Left button held by the touchpad: down after a long press, up when the finger lifts.
    private boolean leftDown;

    /**
     * A touch that may still become a drag: nothing is sent yet. Only the left button can be held.
     */
    public final void onPress(MouseButton button, boolean pending) {
        if (!pending) {
            onPress(button);
        }
    }

    public final void onPress(MouseButton button) {
        if (button == MouseButton.LEFT && !leftDown) {
            leftDown = true;
            connectionManager.sendEvent(new MouseDragState(true), true);
        }
    }

    // Lets go of a held button; a touch that never held it sends nothing.
    public final void onRelease(MouseButton button) {
        if (button == MouseButton.LEFT && leftDown) {
            leftDown = false;
            connectionManager.sendEvent(new MouseDragState(false), true);
        }
    }

    public final void onClick(MouseButton button) {
        connectionManager.sendEvent(new MouseClickEvent(button), true);
    }

    // Win+Up maximizes the PC's window; a long press sends Win+Down, which restores or minimizes it.
    public final void onMaximize(boolean longPress) {
        byte key = longPress ? HidKeyCode.ARROW_DOWN : HidKeyCode.ARROW_UP;
        connectionManager.sendEvent(new ShortcutEvent(CollectionsKt.listOf(new ModifiedKey((byte) 8, key))), true);
    }

    /**
     * One scroll step of the sidebars: up (true) or down by speedY wheel notches, at least one, and
     * horizontal notches scaled by speedX.
     */
    public final void onScroll(float speedX, float speedY, int horizontal, boolean up) {
        int vertical = Math.max(1, Math.round(speedY));
        connectionManager.sendEvent(new ScrollEvent(Math.round(horizontal * speedX), up ? vertical : -vertical), true);
    }

    // A zoom step as a fraction (0.15 = 15%), sent in percent.
    public final void onZoom(float step) {
        connectionManager.sendEvent(new ZoomLevel(Math.round(step * 100)), true);
    }

    // HID system control "sleep".
    public final void onSleep() {
        connectionManager.sendEvent(new SystemControlEvent((byte) 0x82), true);
    }

    public final void sendEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        connectionManager.sendEvent(event, true);
    }

    // The media panel's player keys, each a single key press.
    public final void fireMultimediaGroup(KeyCommand.KeyCommandType type) {
        connectionManager.sendEvent(new ShortcutEvent(EncoderUtils.keyList((byte) 0, type.keyCode)), true);
    }

    // HID system control: power down 0x81, sleep 0x82, warm restart 0x8F.
    public final void sendSystemPower() {
        connectionManager.sendEvent(new SystemControlEvent((byte) 0x81), true);
    }

    public final void sendSystemSleep() {
        connectionManager.sendEvent(new SystemControlEvent((byte) 0x82), true);
    }

    public final void sendSystemRestart() {
        connectionManager.sendEvent(new SystemControlEvent((byte) 0x8F), true);
    }

    // Win+L (GUI modifier 8, key l 0x0F).
    public final void sendSystemLock() {
        connectionManager.sendEvent(new ShortcutEvent(EncoderUtils.keyList((byte) 8, (byte) 0x0F)), true);
    }
}
