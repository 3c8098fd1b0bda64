package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The device list's devices, and whether it is scanning, as flows of their own.
val DeviceListViewModel.devices: Flow<List<DeviceItem>>
    get() = state.map { it.devices }

val DeviceListViewModel.scanning: Flow<Boolean>
    get() = state.map { it.scanning }

// Shows items in the list; they may be the adapter's own list, refilled in place.
fun DeviceAdapter.submitList(items: List<DeviceItem>) {
    if (items !== this.items) {
        this.items.clear()
        this.items.addAll(items)
    }
    notifyDataSetChanged()
}

// Shows the view when visible is true and then lets block fill it in; hides it otherwise.
fun <V : View> V.setVisibleIf(visible: Boolean, block: V.() -> Unit) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) block()
}

// An empty-state group's picture and message: its first ImageView and TextView, added when
// missing.
fun ViewGroup.setAnimation(@DrawableRes icon: Int) {
    val image = (0 until childCount).map { getChildAt(it) }.filterIsInstance<ImageView>().firstOrNull()
        ?: ImageView(context).also { addView(it, 0) }
    image.setImageResource(icon)
}

fun ViewGroup.setText(text: CharSequence) {
    val label = (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
        ?: TextView(context).also { addView(it) }
    label.text = text
}
