package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sydedor.airremote.fragments.DeviceList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

fun DeviceList.collectDevicesOnStart(): suspend CoroutineScope.() -> Unit = {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Cancelled on each stop and restarted on each start. The outer call suspends until the
        // view lifecycle is destroyed.
        observeDevices()
    }
}

/** The block DeviceList launches in its view lifecycle scope, made as Main's collector is. */
@Suppress("UNUSED_PARAMETER")
fun DeviceListLifecycleLambda(list: DeviceList, continuation: Continuation<*>?) = list.collectDevicesOnStart()

/**
 * Collects the device list state, the connection state (the loading popup) and the connection
 * events side by side, each in its own coroutine, until the STARTED block is cancelled.
 */
suspend fun DeviceList.observeDevices() {
    coroutineScope {
        launch { collectDeviceState() }
        launch { sharedViewModel.value.state.collect(DeviceListEmitter(this@observeDevices, 1)) }
        launch { sharedViewModel.value.eventSource.receiveAsFlow().collect(DeviceListEmitter(this@observeDevices, 2)) }
    }
}
