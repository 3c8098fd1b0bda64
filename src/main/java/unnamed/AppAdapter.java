/*
 * Shows each AppInfo in items as one row built from ItemAppIconBinding: its icon or a placeholder,
 * its name and an open mark. Each row gets a click listener that passes its app to onClick.
 * onBindViewHolder reads items at bind time, so the list held in that field decides what appears.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;
import com.sydedor.airremote.databinding.ItemAppIconBinding;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PC's apps in the applications panel: icon, name and a mark on the open ones. A tap hands
 * the app to onClick.
 */
public final class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder> {
    // Marks a link that the PC opens in its browser (see AirConnectionManager.openExternalUrl).
    public static final String EXTERNAL_LINK_PREFIX = "url:";

    public final Function1<? super AppInfo, Unit> onClick;
    /**
     * Starts empty; assigning a new list does not refresh the view, so the caller must notify the
     * adapter.
     */
    public List<AppInfo> items = Collections.emptyList();

    public AppAdapter(Function1<? super AppInfo, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(ItemAppIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo app = items.get(position);
        ItemAppIconBinding binding = holder.binding;
        if (app.icon != null) {
            binding.appIcon.setImageBitmap(app.icon);
        } else {
            // Setting the placeholder also clears a bitmap left on a recycled row by another app.
            binding.appIcon.setImageResource(R.drawable.app_icon_placeholder);
        }
        binding.appName.setText(app.name);
        // INVISIBLE keeps the mark's space in the row when the app is closed.
        binding.statusIndicator.setVisibility(app.isOpen ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().setOnClickListener(v -> onClick.invoke(app));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppIconBinding binding;

        public ViewHolder(ItemAppIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
