/*
 * Collects the device view model's state into a DeviceListEmitter created with 0.
 */
package unnamed

import com.sydedor.airremote.fragments.DeviceList

suspend fun DeviceList.collectDeviceState() { deviceViewModel.state.collect(DeviceListEmitter(this, 0)) }
