/*
 * Handles the results of activity-result requests made for the device list, casting the untyped
 * result according to mode. Mode 0 treats it as an ActivityResult and, on RESULT_OK, asks the list
 * to request permissions. Any other mode treats it as a permission map. When the needed scan or
 * location grants are present, the list leaves Wi-Fi discovery: mDNS, UDP and the network callback
 * are torn down, Wi-Fi entries are dropped and a BLE scan starts. When they are missing, a toast
 * is chosen by which permission failed.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.sydedor.airremote.fragments.DeviceList
import unnamed.AirConnectionManager.pool

/**
 * mode must match the request this callback is registered for, because a mismatched result fails
 * the cast with ClassCastException.
 */
class DeviceListResultCallback<T>(
    val deviceList: DeviceList,
    val mode: Int
) : ActivityResultCallback<T>{
    override fun onActivityResult(result: T) {
        when (mode) {
            // 0: 开启蓝牙请求的结果
            0 -> {
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    deviceList.requestPermissions()
                } else {
                    Toast.makeText(deviceList.context, "需要开启蓝牙才能尝试蓝牙连接", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                // A permission missing from the map reads as not granted, since only an explicit
                // true counts.
                val permissions = result as Map<String, Boolean>
                val bleOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions[Manifest.permission.BLUETOOTH_SCAN] == true
                } else {
                    true // API 30 及以下，BLUETOOTH_SCAN 不存在
                }
                // Below API 31 either location grant is enough; for example, coarse true with fine
                // false still passes.
                val locationOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    true // API 31+，BLE 不需要位置
                } else {
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                }

                if (bleOk && locationOk) {
                    // The switch happens only once, so a repeated grant while already in BLE mode
                    // changes nothing.
                    if (deviceList.getConnectionMode() != ConnectionType.BLE) {
                        deviceList
                            .mdnsDiscovery?.stop()
                        deviceList.mdnsDiscovery = null
                        deviceList.udpDiscovery?.stop()
                        deviceList.udpDiscovery = null
                        // unregisterNetworkCallback throws IllegalArgumentException for a callback
                        // that is not registered; that is swallowed so the field is still cleared
                        // below.
                        deviceList.networkCallback?.let { callback ->
                            try {
                                val cm =
                                    deviceList.requireContext()
                                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                cm.unregisterNetworkCallback(callback)
                            } catch (_: IllegalArgumentException) {
                            }
                        }
                        deviceList.networkCallback = null
                        deviceList.hideSearchHint()
                        deviceList.connectionMode = ConnectionType.BLE
                        deviceList.binding.btnAddDevice.visibility = View.GONE
                        deviceList.binding.btnScanQR.visibility = View.GONE
                        val deviceViewModel = deviceList.deviceViewModel
                        val devices = deviceViewModel.state.value.devices
                        // For example, three entries of which two are WIFI_SAVED or
                        // WIFI_DISCOVERED leave one, and only then is a new state emitted,
                        // carrying over the scanning flag.
                        val filtered =
                            devices.filter { entry ->
                                entry.type != DiscoveryType.WIFI_SAVED
                                        && entry.type != DiscoveryType.WIFI_DISCOVERED
                            }
                        if (filtered.size != devices.size) {
                            deviceViewModel.state.tryEmit(
                                DeviceListState(
                                    filtered,
                                    deviceViewModel.state.value.scanning
                                )
                            )
                        }
                        // The adapter's items and bleDevices are cleared separately from the
                        // view-model state, so the scan starts from an empty list.
                        deviceList.deviceAdapter.items.clear()
                        deviceList.deviceAdapter.notifyDataSetChanged()
                        deviceList.bleDevices.clear()
                        pool.get()
                            .setContext(deviceList.requireContext())
                        deviceList.startBleScan()
                    }
                } else {
                    // Permanent denial is judged only for BLUETOOTH_SCAN: a false rationale result
                    // counts as permanent, and so does an IllegalArgumentException from the check.
                    // Below API 31 bleOk is always true, so this is false there.
                    val permanentlyDenied = if (!bleOk) {
                        try {
                            !deviceList.shouldShowRequestPermissionRationale(
                                Manifest.permission.BLUETOOTH_SCAN
                            )
                        } catch (_: IllegalArgumentException) {
                            true
                        }
                    } else false

                    if (permanentlyDenied) {
                        Toast.makeText(
                            deviceList.requireContext(),
                            "请在设置中开启“附近设备/蓝牙扫描”权限",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (!locationOk && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // Below API 31 this is the only failure path, because bleOk is always true
                        // there.
                        Toast.makeText(
                            deviceList.requireContext(),
                            "需要“位置信息”权限才能搜索蓝牙设备",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // Reached only on API 31 and above, when BLUETOOTH_SCAN was denied but the
                        // rationale can still be shown.
                        Toast.makeText(
                            deviceList.requireContext(),
                            "需要蓝牙+位置权限才能搜索蓝牙设备",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
