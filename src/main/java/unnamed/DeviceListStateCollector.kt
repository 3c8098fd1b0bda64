package unnamed

import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList

internal suspend fun DeviceList.collectDeviceListState() {
    viewModel.flow.collect {
        // Only false shows the reloading view; true emissions change nothing here.
        if (!it) {
            bindingList.avl.setVisibleIf(true) {
                setAnimation(
                    R.raw.no_devices
                )
                setText("Reloading...")
            }
        }
    }

}
