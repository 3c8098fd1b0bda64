package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One keyboard page of ShortcutAddDialog: KeyboardRowAdapter fills container with the page's rows.
 */
public final class KeyboardRowHolder extends RecyclerView.ViewHolder {
    public final KeyboardRowAdapter adapter;
    public final LinearLayout container;

    public KeyboardRowHolder(KeyboardRowAdapter adapter, LinearLayout container) {
        super(container);
        this.adapter = adapter;
        this.container = container;
    }
}
