/*
 * Click listener for one shortcut panel item, whose type picks the action: type 0 sends the item's
 * modifier and key code as a shortcut through the fragment's view model, and any other type
 * deletes the item from the panel.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final ShortcutItem item;
    public final ShortcutPanelFragment shortcutPanelFragment;

    public ClickHandler(ShortcutPanelFragment shortcutPanelFragment, ShortcutItem item, int type) {
        this.type = type;
        this.shortcutPanelFragment = shortcutPanelFragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((MouseBindingViewModel) shortcutPanelFragment.viewModel.getValue()).setShortcut(new ModifiedKey(item.modifier, item.code));
                break;
            default:
                // The grid is rebuilt after the removal so it stops showing the item.
                shortcutPanelFragment.shortcuts.remove(item);
                shortcutPanelFragment.rebuildGrid();
                break;
        }
    }
}
