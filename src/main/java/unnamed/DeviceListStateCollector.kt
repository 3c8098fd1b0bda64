/*
 * Whenever scanning emits false, this shows the empty-state view with a "Reloading..." message.
 * Emissions of true are ignored, and it suspends until cancelled.
 */
package unnamed

import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList

internal suspend fun DeviceList.collectDeviceListState() {
    deviceViewModel.scanning.collect {
        if (!it) {
            binding.emptyState.setVisibleIf(true) {
                setAnimation(
                    R.drawable.device_empty_icon
                )
                setText("Reloading...")
            }
        }
    }

}
