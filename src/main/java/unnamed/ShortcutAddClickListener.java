/*
 * Handles two dialog buttons. Action 0 dismisses the dialog. Any other action builds a key
 * shortcut from the dialog's pressedKeys by ORing the modifier bits, taking the code of the last
 * non-modifier key and joining the key labels with "+". It then passes these with the trimmed name
 * to the dialog's callback and dismisses the dialog. When no usable key has been pressed, the
 * dialog stays open.
 */
package unnamed;

import android.view.View;

import com.sydedor.airremote.databinding.FragmentShortcutAddBinding;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShortcutAddClickListener implements View.OnClickListener {
    public final int action;
    public final ShortcutAddDialog dialog;

    public ShortcutAddClickListener(ShortcutAddDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            default: {
                ArrayList<KeyDef> keys = dialog.pressedKeys;
                // With no keys pressed, nothing happens and the dialog stays open.
                if(!keys.isEmpty()) {
                    int modifiers = 0;
                    for(KeyDef item: keys) {
                        if(item.isModifier) {
                            // For example, modifier values 0x01 and 0x02 combine to 0x03, and a
                            // modifier that appears twice adds nothing more.
                            modifiers |= item.modifier;
                        }
                    }
                    // The last non-modifier key supplies the key code.
                    ListIterator<KeyDef> iterator = keys.listIterator(keys.size());
                    KeyDef mainKey = null;
                    while(true) {
                        if(!iterator.hasPrevious()) {
                            break;
                        }
                        KeyDef previous = iterator.previous();
                        if(!previous.isModifier) {
                            mainKey = previous;
                            break;
                        }
                    }
                    Byte keyCode = mainKey == null ? null : mainKey.code;
                    // If every key is a modifier, or the chosen code is 0, nothing is saved and
                    // the dialog stays open.
                    if(keyCode != null && keyCode != 0) {
                        // A limit of -1 means no truncation, so every pressed key, modifiers
                        // included, appears in list order, joined by "+".
                        String combination = CollectionsKt.joinToString(keys, "+", "", "", -1, "...", new KeyLabelFormatter(3));
                        FragmentShortcutAddBinding binding = dialog._binding;
                        Intrinsics.checkNotNull(binding);
                        String trimmedName = StringsKt.trim(binding.shortcutNameInput.getText().toString()).toString();
                        // A name that is blank after trimming is passed to the callback as null.
                        String name = trimmedName.length() == 0 ? null : trimmedName;
                        ShortcutKeyCallback callback = dialog.callback;
                        if(callback != null) {
                            // The modifier mask is narrowed to a byte, so any bits above the low
                            // eight are dropped.
                            callback.invoke(combination, name, ((byte)modifiers), keyCode);
                        }
                        // The dialog is dismissed even when no callback is set.
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
