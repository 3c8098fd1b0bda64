/*
 * Holds the views of one device row in a RecyclerView. It looks up the wrapper, name, address,
 * icon and type views once, when the holder is created, so binding code can reuse them without
 * further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final TextView address;
    public final ImageView icon;
    public final TextView name;
    public final TextView type;
    public final ConstraintLayout wrapper;

    public DeviceViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.deviceWrapper);
        // Each lookup is checked for null at once, so a layout missing any of these IDs throws
        // here at construction rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The casts assume deviceWrapper is a ConstraintLayout, device_icon an ImageView and the
        // rest TextViews; any other view type throws ClassCastException.
        this.wrapper = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.device_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.name = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.device_address);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.address = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.device_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.icon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.device_type);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.type = (TextView) findViewById5;
    }
}
