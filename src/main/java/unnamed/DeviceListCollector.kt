/*
 * Mirrors each emitted device list into the adapter by replacing its items, and passes whether the
 * list is empty to the empty-state view with a "No devices found!" message. It suspends until
 * cancelled.
 */
package unnamed

import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList

internal suspend fun DeviceList.collectDeviceList() {
        deviceViewModel.devices.collect {
            deviceAdapter.items.clear()
            deviceAdapter.items.addAll(it)
            deviceAdapter.submitList(deviceAdapter.items)
            binding.emptyState.setVisibleIf(deviceAdapter.items.isEmpty()) {
                setAnimation(
                    R.drawable.device_empty_icon
                )
                setText("No devices found!")
            }
        }

}
