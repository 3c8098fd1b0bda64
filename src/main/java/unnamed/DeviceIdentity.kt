/*
 * Builds a slash-separated string from the manufacturer, Bluetooth name, model and the type's
 * ordinal, for example "M/N/X/1" for the second declared ConnectionType. Reordering that enum
 * changes the result.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.provider.Settings

// * 设备判别逻辑
// * 用于生成设备的唯一标识，该标识由制造商、蓝牙设备名称、型号和设备类型组成。
object DeviceIdentity {
    @JvmStatic
    fun describeDevice(context: Context, type: ConnectionType): String {
        val manufacturer = Build.MANUFACTURER

        // API 31 and up reads the adapter name through BluetoothManager, and older releases read
        // the bluetooth_name secure setting.
        val bluetoothDeviceName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                bluetoothManager.adapter.name
            } else {
                Settings.Secure.getString(context.contentResolver, "bluetooth_name")
            }

        val model = Build.MODEL

        return "$manufacturer/$bluetoothDeviceName/$model/${type.ordinal}"
    }
}
