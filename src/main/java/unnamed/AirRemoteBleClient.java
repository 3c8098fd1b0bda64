/*
 * Keeps one Bluetooth LE GATT link to a remote device and sends it packets one at a time. connect
 * starts the link with an 8-second timeout task. send and requestStatus put packets on a
 * concurrent queue, and send merges consecutive motion packets. processWriteQueue hands at most
 * one packet at a time to the GATT characteristic, guarded by writePending. disconnectAndReset,
 * onConnectionFailed and recreateConnection run the same teardown: cancel posted tasks, clear
 * flags, queue and pending packets, then disconnect and close the GATT. All timers and follow-up
 * work run as tasks posted to a main-looper Handler.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

public final class AirRemoteBleClient extends EventSink {

    private static final String TAG = "AirRemote";

    public final Context context;
    public final AirConnectionManager connectionManager;

    /**
     * Names collected during a scan; stopScan empties it once it reaches the scanner.
     */
    public final LinkedHashSet<String> foundDevices = new LinkedHashSet<>();
    public BleListener listener;
    // Told of each matching device a scan finds (the device list); listener gets the bytes received.
    public DeviceListCallback scanListener;

    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * connect returns early while either connecting or ready is true; send, requestStatus and
     * processWriteQueue do nothing until ready is true.
     */
    public boolean connecting;
    public boolean ready;
    public boolean refreshed;
    public BluetoothDevice targetDevice;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Lock-free queue filled by send and requestStatus and drained one packet per
     * processWriteQueue call.
     */
    public final ConcurrentLinkedQueue<byte[]> writeQueue = new ConcurrentLinkedQueue<>();
    /**
     * Guards pendingMotionPacket; every read and write of that field in this class happens inside
     * synchronized (lock).
     */
    public final Object lock = new Object();
    /**
     * Motion packet still collecting deltas; it is queued only when a non-motion packet follows,
     * or taken by processWriteQueue once the queue is empty.
     */
    public byte[] pendingMotionPacket;
    public volatile boolean busy;
    /**
     * True while one write has been handed to the GATT; inFlight holds that packet and
     * pendingWrite holds a packet to resend after a local rejection.
     */
    public boolean writePending;
    public byte[] pendingWrite;
    public byte[] inFlight;

    public BleClientTask retryTask;
    public BleRefreshTask refreshTask;
    public BleRebuildTask rebuildTask = null;

    /**
     * Set to false by connect and never cleared by recreateConnection, so only the first GATT
     * error after a fresh connect takes the refresh-once path.
     */
    public boolean cacheRefreshed;
    public boolean connectAttempted;

    /**
     * Task posted 8000 ms after connect; every teardown path removes it first.
     */
    public BleClientTask timeoutTask;
    public static final UUID SERVICE_UUID =
            UUID.fromString("0000ff60-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID;
    public static final UUID WRITE_UUID;
    public static final UUID CCC_DESCRIPTOR_UUID;

    static {
        new ParcelUuid(SERVICE_UUID);
        ParcelUuid.fromString("0000FFFF-0000-1000-8000-00805F9B34FB");
        NOTIFY_UUID = UUID.fromString("0000ff61-0000-1000-8000-00805f9b34fb");
        WRITE_UUID = UUID.fromString("0000ff62-0000-1000-8000-00805f9b34fb");
        CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Only context is null-checked; connectionManager is stored as given and also handed to the
     * BleListener.
     */
    public AirRemoteBleClient(Context context, AirConnectionManager connectionManager) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.connectionManager = connectionManager;
        this.listener = new BleListener(connectionManager);
    }


    /**
     * These initializers run after super() but before the constructor body, so context,
     * connectionManager and listener are still null when the callbacks receive this.
     */
    public final BleScanCallback scanCallback = new BleScanCallback(this);
    public final GattCallback gattCallback = new GattCallback(this);

    /**
     * The first error since connect posts CacheRefreshTask with mode 0 and sets cacheRefreshed.
     * Each later error posts mode 1 and logs at error level.
     */
    public static final void handleGattError(AirRemoteBleClient client, String message) {

        if (!client.cacheRefreshed) {
            client.cacheRefreshed = true;
            Log.w(TAG, "[BLE] " + message + "; refreshing GATT cache + reconnect once");
            client.mainHandler.post(new CacheRefreshTask(client, message, 0));
        } else {
            Log.e(TAG, "[BLE] " + message + " again after cache refresh");
            client.mainHandler.post(new CacheRefreshTask(client, message, 1));
        }
    }


    @Override
    public final void send(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events sent while not ready are dropped, not buffered.
        if (!ready) return;
        byte[][] packets = FrameEncoder.toPackets(event);

        // Consecutive 3-byte motion packets (0x05) are merged into one, with deltas clamped to a signed byte.
        synchronized (lock) {
            for (byte[] packet : packets) {
                if (packet.length == 0) continue;
                // Masked to 0..255 so the 0x05 compare does not depend on byte sign.
                int prefix = packet[0] & 0xff;
                boolean isMotion = (prefix == 0x05) && (packet.length == 3);

                if (isMotion) {
                    if (pendingMotionPacket != null) {
                        // Bytes are signed, so each sum fits an int before clamping. Example:
                        // pending (05, 100, 20) plus packet (05, 50, -10) gives dx 150, clamped to
                        // 127, and dy 10.
                        int dx = pendingMotionPacket[1] + packet[1];
                        int dy = pendingMotionPacket[2] + packet[2];
                        dx = Math.max(-128, Math.min(127, dx));
                        dy = Math.max(-128, Math.min(127, dy));
                        pendingMotionPacket = new byte[]{0x05, (byte) dx, (byte) dy};
                    } else {
                        // Kept as a copy, independent of packet.
                        pendingMotionPacket = Arrays.copyOf(packet, packet.length);
                    }
                } else {
                    // A non-motion packet first flushes the pending motion packet, so motion stays
                    // ahead of packets that came after it; motion left at the end of the loop
                    // stays pending.
                    if (pendingMotionPacket != null) {
                        writeQueue.add(pendingMotionPacket);
                        pendingMotionPacket = null;
                    }
                    writeQueue.add(packet);
                }
            }
        }
        // Posted after the lock is released; send itself never writes to the GATT.
        mainHandler.post(new BleClientTask(this, 0));
    }

    /**
     * Fields are nulled even if the task was never posted, so a later cancel has nothing to
     * remove.
     */
    public final void cancelPendingTasks() {
        BleClientTask retry = this.retryTask;
        if (retry != null) this.mainHandler.removeCallbacks(retry);
        this.retryTask = null;
        BleRefreshTask refresh = this.refreshTask;
        if (refresh != null) this.mainHandler.removeCallbacks(refresh);
        this.refreshTask = null;
    }

    public final void cancelDelayedTask() {
        BleRebuildTask task = this.rebuildTask;
        if (task != null) this.mainHandler.removeCallbacks(task);
        this.rebuildTask = null;
    }


    /**
     * Tears down without notifying connectionManager and keeps targetDevice. The timers are
     * removed first so none of them runs after the state below is cleared.
     */
    public final void disconnectAndReset() {
        BleClientTask timeout = this.timeoutTask;
        if (timeout != null) {
            this.mainHandler.removeCallbacks(timeout);
        }
        this.timeoutTask = null;
        cancelDelayedTask();
        cancelPendingTasks();
        this.ready = false;
        this.connecting = false;
        this.busy = false;
        this.refreshed = false;
        this.writeQueue.clear();

        // Taken under lock because send may be adding to pendingMotionPacket from another thread.
        synchronized (this.lock) {
            pendingMotionPacket = null;
        }

        this.writePending = false;
        this.pendingWrite = null;
        this.inFlight = null;
        stopScan();
        BluetoothGatt gatt = this.gatt;
        if (gatt != null) {
            gatt.disconnect();
        }
        BluetoothGatt gatt2 = this.gatt;
        if (gatt2 != null) {
            gatt2.close();
        }
        this.gatt = null;
        this.writeCharacteristic = null;
        this.notifyCharacteristic = null;
    }

    /**
     * Each new attempt clears cacheRefreshed and connectAttempted. autoConnect is false and the
     * transport is forced to LE.
     */
    public final void connect(BluetoothDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        if (this.ready || this.connecting) return;
        this.connecting = true;
        this.targetDevice = device;
        this.cacheRefreshed = false;
        this.connectAttempted = false;
        this.busy = false;
        device.getAddress();
        BleClientTask timeout = this.timeoutTask;
        if (timeout != null) {
            this.mainHandler.removeCallbacks(timeout);
        }
        // BleClientTask mode 3 runs after 8000 ms unless a teardown removes it first.
        BleClientTask task = new BleClientTask(this, 3);
        this.timeoutTask = task;
        this.mainHandler.postDelayed(task, 8000L);
        this.gatt = device.connectGatt(this.context, false, this.gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Same teardown as disconnectAndReset, but disconnect and close are each wrapped so a throw
     * cannot skip the rest. Afterwards it reports a BLE failure to connectionManager; targetDevice
     * is kept.
     */
    public final void onConnectionFailed(String reason) {
        Log.e(TAG, "[BLE] Connection failed: " + reason);
        BleClientTask timeout = this.timeoutTask;
        if (timeout != null) {
            this.mainHandler.removeCallbacks(timeout);
        }
        this.timeoutTask = null;
        cancelDelayedTask();
        cancelPendingTasks();
        this.ready = false;
        this.connecting = false;
        this.busy = false;
        this.refreshed = false;
        this.writeQueue.clear();

        synchronized (this.lock) {
            pendingMotionPacket = null;
        }

        this.writePending = false;
        this.pendingWrite = null;
        this.inFlight = null;
        stopScan();
        try {
            BluetoothGatt g = this.gatt;
            if (g != null) g.disconnect();
        } catch (Throwable ignored) {
        }
        try {
            BluetoothGatt g2 = this.gatt;
            if (g2 != null) g2.close();
        } catch (Throwable ignored) {
        }
        this.gatt = null;
        this.writeCharacteristic = null;
        this.notifyCharacteristic = null;
        connectionManager.onConnectionFailed(ConnectionType.BLE);
    }

    /**
     * Picks one packet in this order: the packet saved by a local rejection, then the queue head,
     * then the pending motion packet, which is only taken when the queue is empty.
     */
    public final void processWriteQueue() {
        if (writePending) return;
        if (!ready) return;

        byte[] packet;
        byte[] fromRetry = pendingWrite;
        if (fromRetry != null) {
            packet = fromRetry;
        } else {
            packet = writeQueue.poll();
            if (packet == null) {
                synchronized (lock) {
                    if (pendingMotionPacket != null) {
                        packet = pendingMotionPacket;
                        pendingMotionPacket = null;
                    }
                }
            }
        }
        // Cleared before the null test, so a saved retry packet is taken at most once per call.
        pendingWrite = null;
        if (packet == null) return;
        BluetoothGatt g = gatt;
        // With no GATT, the queue and the pending motion packet are dropped.
        if (g == null) {
            writeQueue.clear();
            synchronized (lock) {
                pendingMotionPacket = null;
            }
            return;
        }
        BluetoothGattCharacteristic ch = writeCharacteristic;
        if (ch == null) {
            return;
        }

        int packetLength = packet.length;
        int firstByte = packetLength == 0 ? 0 : packet[0] & 0xFF;
        String.format("0x%02X", Arrays.copyOf(new Object[]{firstByte}, 1));
        // First bytes 0x16, 0x17 and 0x18 use acknowledged writes; any other value, including 0
        // for an empty packet, uses write-without-response.
        int writeType = (0x16 <= firstByte && firstByte < 0x19)
                ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;

        // Set before writeCharacteristic so another call returns at the first check until the flag
        // is cleared.
        writePending = true;
        inFlight = packet;
        ch.setValue(packet);
        ch.setWriteType(writeType);
        boolean started = g.writeCharacteristic(ch);
        // On local rejection the flag is cleared and the characteristic's current value is saved
        // in pendingWrite. BleClientTask mode 5 is posted 100 ms later.
        if (!started) {
            writePending = false;
            inFlight = null;
            Log.w(TAG, "[BLE] writeCharacteristic rejected locally; retrying one more time");
            pendingWrite = ch.getValue();
            mainHandler.postDelayed(new BleClientTask(this, 5), 100);
        }
    }


    /**
     * Without a target device this falls back to onConnectionFailed. Otherwise it runs the usual
     * teardown but leaves connecting true, then posts DispatchRunnable2 with the device 200 ms
     * later.
     */
    public final void recreateConnection(String reason, boolean refreshCache) {
        BluetoothDevice device = this.targetDevice;
        if (device == null) {
            onConnectionFailed("recreate requested but no target device (" + reason + ")");
            return;
        }
        Log.w(TAG, "[BLE] Recreating GATT connection (" + reason + ", refreshCache=" + refreshCache + ")");

        BleClientTask timeout = this.timeoutTask;
        if (timeout != null) {
            this.mainHandler.removeCallbacks(timeout);
        }
        this.timeoutTask = null;
        cancelDelayedTask();
        cancelPendingTasks();
        this.ready = false;
        this.connecting = true;
        this.busy = false;
        this.refreshed = false;
        this.writeQueue.clear();

        synchronized (this.lock) {
            pendingMotionPacket = null;
        }

        this.writePending = false;
        this.pendingWrite = null;
        this.inFlight = null;

        // Best-effort cache refresh using hidden BluetoothGatt.refresh().
        BluetoothGatt g = this.gatt;
        // refresh() is looked up by reflection, and any failure to find or invoke it is only
        // logged, so the rebuild carries on.
        if (refreshCache && g != null) {
            try {
                Method refresh = g.getClass().getMethod("refresh");
                refresh.setAccessible(true);
                boolean accepted = refresh.invoke(g) instanceof Boolean;
            } catch (Throwable t) {
                Log.w(TAG, "[BLE] BluetoothGatt.refresh() unavailable: " + t.getMessage());
            }
        }

        // Disconnect and close run on the local g captured above, each in its own try, so a throw
        // from one still lets the other run.
        try {
            if (g != null) {
                g.disconnect();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (g != null) g.close();
        } catch (Throwable ignored) {
        }
        this.gatt = null;
        this.writeCharacteristic = null;
        this.notifyCharacteristic = null;

        mainHandler.postDelayed(new DispatchRunnable2(5, this, device), 200L);
    }

    /**
     * The 0x21 byte goes straight onto the queue without flushing pendingMotionPacket.
     * processWriteQueue drains the queue first, so this request goes out before any motion still
     * pending.
     */
    public final void requestStatus() {
        if (!ready) return;
        writeQueue.add(new byte[]{0x21});

        mainHandler.post(new BleClientTask(this, 2));
    }

    /**
     * With no default adapter it returns before clearing foundDevices. A missing scanner or a
     * throw from stopScan (which is logged) still reaches the clear.
     */
    public final void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;
        try {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(this.scanCallback);
            }
        } catch (Throwable t) {
            Log.w(TAG, "[BLE] stopScan ignored: " + t.getMessage());
        }
        foundDevices.clear();
    }

}
