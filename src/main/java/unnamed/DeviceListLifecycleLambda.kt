package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sydedor.airremote.fragments.DeviceList
import kotlinx.coroutines.CoroutineScope

fun DeviceList.collectDevicesOnStart(): suspend CoroutineScope.() -> Unit = {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Cancelled on each stop and restarted on each start. The outer call suspends until the
        // view lifecycle is destroyed.
        observeDevices()
    }
}
