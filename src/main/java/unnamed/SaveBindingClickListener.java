/*
 * Saves a mouse button binding picked in a bottom sheet, then closes the sheet. Kind 0 comes from
 * the preset constructor and turns the ShortcutPreset into a ShortcutBinding; kind 1 saves the
 * DefaultBinding item as it is. Both go through the static MouseBindingViewModel.saveBinding with
 * the listener's context and target button.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SaveBindingClickListener implements View.OnClickListener {
    public final int kind;
    public final TouchpadFragment controller;
    public final Context context;
    public final MouseButton target;
    /**
     * Held as Object: a ShortcutPreset for kind 0, a DefaultBinding for kind 1; onClick casts it
     * by kind.
     */
    public final Object item;
    public final BottomSheetDialog dialog;

    public SaveBindingClickListener(ShortcutPreset item, TouchpadFragment controller, Context context, MouseButton target, BottomSheetDialog dialog) {
        this.kind = 0;
        this.item = item;
        this.controller = controller;
        this.context = context;
        this.target = target;
        this.dialog = dialog;
    }

    public SaveBindingClickListener(TouchpadFragment controller, Context context, MouseButton target, DefaultBinding item, BottomSheetDialog dialog) {
        this.kind = 1;
        this.controller = controller;
        this.context = context;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ShortcutPreset preset = (ShortcutPreset)this.item;
                    String label = preset.label;
                    // A preset with no name saves an empty label, so the stored label is never
                    // null.
                    String text = label == null ? "" : label;
                    ShortcutBinding binding = new ShortcutBinding(preset.modifiers, preset.keyCode, text);
                    // The returned view model is not used; the save itself is static.
                    this.controller.getViewModel();
                    MouseBindingViewModel.saveBinding(this.context, this.target, binding);
                    this.dialog.dismiss();
                    return;
                }
            // Every kind other than 0 lands here, so the item must be a DefaultBinding.
            default:
                this.controller.getViewModel();
                MouseBindingViewModel.saveBinding(this.context, this.target, (DefaultBinding)this.item);
                this.dialog.dismiss();
        }
    }
}
