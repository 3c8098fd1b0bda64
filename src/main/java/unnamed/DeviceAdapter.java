/*
 * Binds each DeviceItem in items to an inflated item_device row: its name, its address, a type
 * label chosen by its DiscoveryType ordinal, and an icon alpha. Every row's tap gets a
 * ClickListener carrying this adapter, the name and the address. Only WIFI_SAVED rows get a
 * long-press handler, which builds the popup and binds its Forget button to the owner's
 * DeviceList.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;

import java.util.List;

/**
 * The device list's rows. A tap connects through ClickListener kind 0; a long press on a saved PC
 * opens the small popup whose Forget button is ClickListener kind 1.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
    // Indexed by DiscoveryType ordinal.
    private static final int[] TYPE_LABELS = {R.string.device_type_saved, R.string.device_type_found,
            R.string.device_type_bluetooth, R.string.device_type_ble};

    /**
     * The constructor keeps the caller's list itself, and submitList refills that same list in
     * place, so the rows always follow its contents.
     */
    public final List<DeviceItem> items;
    public final DeviceListCallback owner;

    public DeviceAdapter(List<DeviceItem> items, DeviceListCallback owner) {
        this.items = items;
        this.owner = owner;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final View deviceWrapper;
        public final TextView name;
        public final TextView address;
        public final TextView type;
        public final ImageView icon;

        public Holder(View view) {
            super(view);
            deviceWrapper = view.findViewById(R.id.deviceWrapper);
            name = view.findViewById(R.id.device_name);
            address = view.findViewById(R.id.device_address);
            type = view.findViewById(R.id.device_type);
            icon = view.findViewById(R.id.device_icon);
        }
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        DeviceItem item = items.get(position);
        holder.name.setText(item.name);
        holder.address.setText(item.address);
        // TYPE_LABELS holds four entries in DiscoveryType ordinal order, so an ordinal of 4 or
        // more would throw ArrayIndexOutOfBoundsException.
        holder.type.setText(TYPE_LABELS[item.type.ordinal()]);
        // A Wi-Fi PC that discovery does not see right now is dimmed.
        boolean seen = item.connected || item.type == DiscoveryType.BLUETOOTH;
        // A saved PC with connected false gets alpha 0.4. The same PC gets 1 once discovery sees
        // it, and so does every BLUETOOTH row.
        holder.icon.setAlpha(seen ? 1f : 0.4f);
        holder.deviceWrapper.setOnClickListener(new ClickListener(this, item.name, 0, item.address));
        // Rows are recycled, so the else branch clears a long-press handler left by an earlier
        // saved row; without it, a found or Bluetooth row could open the Forget popup.
        if (item.type == DiscoveryType.WIFI_SAVED) {
            holder.deviceWrapper.setOnLongClickListener(v -> {
                showForgetPopup(v, item.name);
                return true;
            });
        } else {
            holder.deviceWrapper.setOnLongClickListener(null);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void showForgetPopup(View anchor, String name) {
        View view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_device_menu, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The listener is bound to the owner's DeviceList rather than to this adapter, with the
        // popup as its extra object.
        view.findViewById(R.id.btnForget).setOnClickListener(new ClickListener(owner.deviceList, name, 1, popup));
        popup.showAsDropDown(anchor);
    }
}
