package unnamed

import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList

/**
 * Runs until the devices flow completes, so callers launch it in its own coroutine.
 */
internal suspend fun DeviceList.collectDeviceList() {
        viewModel.devices.collect {
            // The adapter's list is cleared and refilled in place with each emission.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.submitList(adapter.items)
            bindingList.avl.setVisibleIf(adapter.items.isEmpty()) {
                setAnimation(
                    R.raw.no_devices
                )
                setText("No devices found!")
            }
        }

}
