/*
 * Keeps the device list shown for one connection type and turns discovery, saving, forgetting and
 * loss events into new DeviceListState snapshots. The starting list depends on the type. WiFi
 * starts from every saved prefs entry, with the key as name and the value as address, and begins
 * scanning. BLE starts empty and scanning. Other types map the passed-in Bluetooth devices and do
 * not scan. Each mutator edits a copy of the current devices and assigns a fresh state, while
 * connect sends work per type to the connector taken from the pool.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceListViewModel(
    private val connectionType: ConnectionType,
    discoveredDevices: ArrayList<BluetoothDevice>? = null,
    @JvmField val prefs: SharedPreferences? = null
) : BaseViewModel<DeviceListState>(initialState(connectionType, discoveredDevices, prefs)) {

    /**
     * Taken from the shared pool once, when the view model is built, and reused by every connect
     * call.
     */
    private val connector = AirConnectionManager.pool.get()

    companion object {
        // Builds the same name-to-address layout in prefs that saveDevice writes, so saved entries
        // survive a restart as WIFI_SAVED items.
        private fun initialState(
            connectionType: ConnectionType,
            devices: ArrayList<BluetoothDevice>?,
            prefs: SharedPreferences?,
        ) = when (connectionType) {
            ConnectionType.WIFI -> DeviceListState(
                devices = prefs?.all?.map { DeviceItem(it.key, it.value as String, DiscoveryType.WIFI_SAVED) } ?: emptyList(),
                scanning = true,
            )
            ConnectionType.BLE -> DeviceListState(devices = emptyList(), scanning = true)
            else -> DeviceListState(
                devices = devices?.map { DeviceItem(it.name as String, it.address as String, DiscoveryType.BLUETOOTH) } ?: emptyList(),
                scanning = false,
            )
        }
    }

    fun saveDevice(name: String, address: String) {
        prefs?.edit { putString(name, address) }
        val devices = state.value.devices.toMutableList()
        val idx = devices.indexOfFirst { it.name == name }
        if (idx >= 0) {
            devices[idx] = devices[idx].copy(address = address, connected = false)
        } else {
            devices.add(DeviceItem(name, address, DiscoveryType.WIFI_SAVED))
        }
        // Assigns a new state on every call, even when nothing changed, and keeps the current
        // scanning flag.
        state.value = DeviceListState(devices, state.value.scanning)
    }

    /**
     * Matches by address first, then by name, so a device whose address is already listed keeps
     * its listed name.
     */
    fun onDeviceDiscovered(name: String, address: String) {
        val devices = state.value.devices.toMutableList()

        val matchAddr = devices.indexOfFirst { d -> d.address == address }
        if (matchAddr >= 0) {
            // An address match only flips connected to true, and writes no state if it is already
            // connected.
            if (!devices[matchAddr].connected) {
                devices[matchAddr] = devices[matchAddr].copy(connected = true)
                state.value = DeviceListState(devices, state.value.scanning)
            }
            return
        }

        val matchName = devices.indexOfFirst { d -> d.name == name }
        if (matchName >= 0) {
            // A name match adopts the newly seen address. An unknown device is appended as
            // WIFI_DISCOVERED and already connected.
            devices[matchName] = devices[matchName].copy(address = address, connected = true)
            state.value = DeviceListState(devices, state.value.scanning)
        } else {
            devices.add(DeviceItem(name, address, DiscoveryType.WIFI_DISCOVERED, connected = true))
            state.value = DeviceListState(devices, state.value.scanning)
        }
    }

    fun connect(context: Context, name: String, address: String) {
        when (connectionType) {
            ConnectionType.WIFI -> {
                // Saving first puts the entry in the list and prefs, with connected reset to
                // false, before the connector is called.
                saveDevice(name, address)
                val info = DeviceIdentity.describeDevice(context, ConnectionType.WIFI)
                connector.connectWifi(address, 6969, info, context, name)
            }
            // BLE connections do nothing here.
            ConnectionType.BLE -> {}
            else -> {
                // Sets the host and name before either branch, so both the connected and
                // connecting paths see them.
                connector.apply {
                    lastAttemptHost = address
                    deviceName = name
                }
                // An active session is reported as connected without starting the service again.
                if (connector.sessionActive) {
                    connector.callback?.showConnected(ConnectionType.BLUETOOTH, address, name)
                } else {
                    connector.startConnectionService("BLUETOOTH", address)
                    connector.callback?.showConnecting(ConnectionType.BLUETOOTH)
                    val hid = connector.getBluetoothHid()
                    // Runs on the main dispatcher: disconnects, waits 500 ms, then connects to the
                    // address. The whole step is skipped when no HID is available.
                    if (hid != null) CoroutineScope(Dispatchers.Main).launch {
                        hid.disconnect()
                        delay(500)
                        hid.connect(address)
                    }
                }
            }
        }
    }

    /**
     * A saved entry is only marked not connected and stays in the list and prefs. For other types,
     * every entry with that name is removed. State is written only when something changed.
     */
    fun forgetDevice(name: String) {
        val devices = state.value.devices.toMutableList()
        val idx = devices.indexOfFirst { it.type == DiscoveryType.WIFI_SAVED && it.name == name }
        if (idx >= 0) {
            if (devices[idx].connected) {
                devices[idx] = devices[idx].copy(connected = false)
                state.value = DeviceListState(devices, state.value.scanning)
            }
        } else {
            if (devices.removeAll { it.name == name }) {
                state.value = DeviceListState(devices, state.value.scanning)
            }
        }
    }

    /**
     * Only the first entry with this address is marked not connected. Nothing is removed, and a
     * missing or already disconnected entry leaves the state untouched.
     */
    fun onDeviceLost(address: String) {
        val devices = state.value.devices.toMutableList()
        val idx = devices.indexOfFirst { it.address == address }
        if (idx >= 0) {
            if (devices[idx].connected) {
                devices[idx] = devices[idx].copy(connected = false)
                state.value = DeviceListState(devices, state.value.scanning)
            }
        }
    }

    /**
     * Keeps the devices and writes a new state only when the flag actually changes.
     */
    fun setScanning(scanning: Boolean) {
        if (state.value.scanning != scanning) {
            state.value = DeviceListState(state.value.devices, scanning)
        }
    }
}
