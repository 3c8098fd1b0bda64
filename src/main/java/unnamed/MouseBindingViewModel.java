package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MouseBindingViewModel extends BaseViewModel {
    public final ConnectionManager repository;

    public MouseBindingViewModel() {
        super(new EmptyHolder());
        this.repository = ConnectionManager.pool.obtain();
    }

    public static void saveBinding(Context context, MouseButton button, ButtonBinding binding) {
        Sa.f(binding, "binding");
        SharedPreferences.Editor editor = context.getSharedPreferences("mouse_button_bindings", 0).edit();
        int ordinal = button.ordinal();
        String key;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException();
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
            throw new UnmatchedBranchException();
        } else {
            ShortcutBinding shortcut = (ShortcutBinding) binding;
            value = "shortcut:" + shortcut.label + "|" + (int) shortcut.modifiers + "," + (int) shortcut.keyCode;
        }
        editor.putString(key, value).apply();
    }

    public final void handleButtonName(String buttonName) {
        int hashCode = buttonName.hashCode();
        ConnectionManager repository = this.repository;
        if (hashCode == -2021012075) {
            if (buttonName.equals("MIDDLE")) {
                repository.sendEvent(new MouseClickEvent(ClickButton.MIDDLE), true);
            }
        } else if (hashCode == 2332679) {
            if (buttonName.equals("LEFT")) {
                repository.sendEvent(new MouseClickEvent(ClickButton.LEFT), true);
            }
        } else if (hashCode == 77974012 && buttonName.equals("RIGHT")) {
            repository.sendEvent(new MouseClickEvent(ClickButton.RIGHT), true);
        }
    }

    public final void applyBinding(Context context, MouseButton mouseButton) {
        ButtonBinding binding = BindingStore.load(context, mouseButton);
        ConnectionManager repository = this.repository;
        if (binding instanceof DefaultBinding) {
            repository.sendEvent(new MouseClickEvent(((DefaultBinding) binding).button), true);
        } else if (!(binding instanceof ShortcutBinding)) {
            throw new UnmatchedBranchException();
        } else {
            ShortcutBinding shortcutAction = (ShortcutBinding) binding;
            Sa.f(shortcutAction, "binding");
            repository.sendEvent(new ShortcutEvent(H3.b(new ModifiedKey(shortcutAction.modifiers, shortcutAction.keyCode))), true);
        }
    }

    public final void setShortcut(ModifiedKey modifiedKey) {
        repository.sendEvent(new ShortcutEvent(H3.b(modifiedKey)), true);
    }

    public final void setAction(MediaAction mediaAction) {
        repository.sendEvent(new MediaEvent(mediaAction), true);
    }

    public final void sendEvent(Event event) {
        Sa.f(event, "event");
        repository.sendEvent(event, true);
    }
}
