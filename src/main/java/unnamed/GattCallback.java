/*
 * Drives the BLE client's connection one GATT step at a time: each callback starts the next
 * request, and any failed step goes to handleGattError. The shared state lives on the client:
 * connecting and ready decide which disconnects count, writePending and inFlight track the single
 * outstanding write, and timeoutTask is cancelled once notifications are on. Further writes and
 * incoming frames are handed to the main handler instead of running on the Bluetooth callback
 * thread.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.nio.charset.StandardCharsets;

/**
 * The BLE client's GATT events: connected -> MTU 517 -> services -> notifications on through
 * descriptor 2902 -> ready, and the hello goes out first. Frames from the PC go to the client's
 * listener on the main thread.
 */
public final class GattCallback extends BluetoothGattCallback {
    public final AirRemoteBleClient client;

    public GattCallback(AirRemoteBleClient client) {
        this.client = client;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            client.connectAttempted = true;
            // Only the MTU is requested here; service discovery waits for onMtuChanged.
            gatt.requestMtu(517);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED && client.ready) {
            // A ready link dropped: the manager reconnects.
            String address = gatt.getDevice().getAddress();
            client.disconnectAndReset();
            client.connectionManager.retryConnect(ConnectionType.BLE, address);
        } else if (status != BluetoothGatt.GATT_SUCCESS && client.connecting) {
            AirRemoteBleClient.handleGattError(client, "connection state " + newState + ", status " + status);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // The new MTU and its status are not checked, so discovery starts even when the request
        // failed; false means discovery did not start.
        if (!gatt.discoverServices()) {
            AirRemoteBleClient.handleGattError(client, "discoverServices failed");
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService service = gatt.getService(AirRemoteBleClient.SERVICE_UUID);
        BluetoothGattCharacteristic write = service != null ? service.getCharacteristic(AirRemoteBleClient.WRITE_UUID) : null;
        BluetoothGattCharacteristic notify = service != null ? service.getCharacteristic(AirRemoteBleClient.NOTIFY_UUID) : null;
        BluetoothGattDescriptor ccc = notify != null ? notify.getDescriptor(AirRemoteBleClient.CCC_DESCRIPTOR_UUID) : null;
        // A missing notify characteristic leaves ccc null, so this one check covers the service,
        // both characteristics and the descriptor.
        if (status != BluetoothGatt.GATT_SUCCESS || write == null || ccc == null) {
            AirRemoteBleClient.handleGattError(client, "service discovery: status " + status + ", service " + (service != null));
            return;
        }
        client.writeCharacteristic = write;
        client.notifyCharacteristic = notify;
        // Both halves are needed: the local flag lets Android deliver notifications, and the
        // descriptor write asks the PC to send them.
        gatt.setCharacteristicNotification(notify, true);
        ccc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!gatt.writeDescriptor(ccc)) {
            AirRemoteBleClient.handleGattError(client, "writeDescriptor failed");
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            AirRemoteBleClient.handleGattError(client, "enabling notifications: status " + status);
            return;
        }
        // Cancelling the timeout before setting ready keeps it from failing a link that has just
        // come up.
        BleClientTask timeout = client.timeoutTask;
        if (timeout != null) {
            client.mainHandler.removeCallbacks(timeout);
        }
        client.timeoutTask = null;
        client.connecting = false;
        client.ready = true;
        // The hello, as on TCP, with the BLE ordinal.
        String hello = DeviceIdentity.INSTANCE.describeDevice(client.context, ConnectionType.BLE);
        client.writeQueue.add(hello.getBytes(StandardCharsets.UTF_8));
        client.mainHandler.post(new BleClientTask(client, 0));
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The write status is ignored; clearing these lets the next queued write go out when the
        // posted task runs.
        client.writePending = false;
        client.inFlight = null;
        client.mainHandler.post(new BleClientTask(client, 0));
    }

    // Before API 33 the value is read from the characteristic.
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Routes to the three-argument form, so both API levels take one path.
        onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        client.mainHandler.post(new DispatchRunnable2(6, client, value));
    }
}
