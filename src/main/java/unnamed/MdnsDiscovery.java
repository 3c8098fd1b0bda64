/*
 * Finds devices on the local network over multicast DNS. buildQuery forms a PTR question,
 * sendQuery sends it to port 5353 on the shared socket, and handleResponse parses replies for a
 * name from PTR or SRV records and a port from SRV. A found device is timestamped in lastSeen and
 * passed to the listener's device list, which shows it and may auto-connect. stop clears the
 * socket, listener, timestamps and multicast lock.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.sydedor.airremote.fragments.DeviceList;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MdnsDiscovery {
    private static final String SERVICE_TYPE = "_airremote";
    private static final int MDNS_PORT = 5353;
    private static final String TAG = "MDnsDiscovery";

    public final Context context;
    public MulticastSocket socket;
    public WifiManager.MulticastLock multicastLock;
    public DeviceListCallback listener;
    public volatile boolean running;
    public final ConcurrentHashMap<String, Long> lastSeen;

    public MdnsDiscovery(Context context) {
        this.context = context;
        this.lastSeen = new ConcurrentHashMap();
    }

    /**
     * Returns only the 39 bytes written: a 12-byte header that declares one question, a 23-byte
     * name, and 2 bytes each of type and class. copyOf trims the 64-byte buffer to that length.
     */
    public static byte[] buildQuery() {
        // DNS header: 12 bytes
        byte[] buf = new byte[64];
        buf[0] = 0; buf[1] = 0;
        buf[2] = 0x00; buf[3] = 0x00;
        buf[4] = 0x00; buf[5] = 0x01;
        buf[6] = 0x00; buf[7] = 0x00;
        buf[8] = 0x00; buf[9] = 0x00;
        buf[10] = 0x00; buf[11] = 0x00;
        int pos = 12;
        // QNAME: _airremote._tcp.local
        for (String label : new String[]{"_airremote", "_tcp", "local"}) {
            // The length prefix is the char count, which equals the UTF-8 byte count only because
            // these labels are ASCII.
            buf[pos++] = (byte) label.length();
            byte[] labelBytes = label.getBytes(Charsets.UTF_8);
            for (byte b : labelBytes) buf[pos++] = b;
        }
        buf[pos++] = 0; // end of QNAME
        // QTYPE: PTR (12)
        buf[pos++] = 0x00; buf[pos++] = 0x0c;
        // QCLASS: IN (1), unicast bit
        buf[pos++] = (byte) 0x80; buf[pos++] = 0x01;
        return Arrays.copyOf(buf, pos);
    }

    public final void sendQuery(InetAddress addr) {
        try {
            // The socket is read once into a local, so a concurrent stop that nulls the field
            // cannot act between the check and the send. Send failures are logged, not thrown.
            DatagramSocket currentSocket = socket;
            if (currentSocket == null) return;
            byte[] query = buildQuery();
            DatagramPacket packet = new DatagramPacket(query, query.length, addr, MDNS_PORT);
            currentSocket.send(packet);
        } catch (Exception e) {
            Log.e(TAG, "Failed to send mDNS query", e);
        }
    }

    public final void handleResponse(byte[] data, int length, String srcAddr) {
        if (length < 12) return;
        // Bit 15 of the flags word marks a response. For example, flags 0x8400 pass and a query's
        // 0x0000 returns.
        if ((((data[2] & 0xFF) << 8 | data[3] & 0xFF) & 0x8000) == 0) return; // not a response

        int qdCount = (data[4] & 0xFF) << 8 | data[5] & 0xFF;
        int anCount = (data[6] & 0xFF) << 8 | data[7] & 0xFF;
        if (anCount == 0) return;

        int pos = 12;
        // Skip questions
        for (int i = 0; i < qdCount; i++) pos = skipName(data, length, pos) + 4;

        String foundName = null;
        Integer foundPort = null;

        // Parse answers
        for (int i = 0; i < anCount; i++) {
            String name = readName(data, length, pos);
            pos = skipName(data, length, pos);
            // Each answer needs 10 fixed bytes after its name: type, class, a 4-byte TTL, then the
            // rdata length at pos+8.
            if (pos + 10 > length) break;
            int type = (data[pos] & 0xFF) << 8 | data[pos + 1] & 0xFF;
            int rdLength = (data[pos + 8] & 0xFF) << 8 | data[pos + 9] & 0xFF;
            int rdOffset = pos + 10;
            if (rdOffset + rdLength > length) break;

            if (type == 12) { // PTR
                String target = readName(data, length, rdOffset);
                // Only the first PTR naming the service sets the device name. For example,
                // MyPC._airremote._tcp.local gives MyPC.
                if (StringsKt.contains(target, SERVICE_TYPE, false) && foundName == null)
                    foundName = StringsKt.substringBefore(target, '.', target);
            } else if (type == 33 && rdLength >= 6) { // SRV
                // SRV rdata is priority, weight, then port, hence bytes 4 and 5 and the 6-byte
                // minimum. A name already taken from a PTR wins over the SRV owner name.
                foundPort = (data[rdOffset + 4] & 0xFF) << 8 | data[rdOffset + 5] & 0xFF;
                foundName = foundName != null ? foundName : StringsKt.substringBefore(name, '.', name);
            }
            // Advancing by rdLength keeps parsing aligned past record types not handled here.
            pos = rdOffset + rdLength;
        }

        // Nothing is reported unless an SRV record supplied a port.
        if (foundPort != null) {
            String deviceName = foundName != null ? foundName : "Unknown";
            lastSeen.containsKey(deviceName);
            lastSeen.put(deviceName, System.currentTimeMillis());
            DeviceListCallback currentListener = listener;
            if (currentListener != null) {
                DeviceList deviceList = currentListener.deviceList;
                deviceList.getDeviceViewModel().onDeviceDiscovered(deviceName, srcAddr);
                DeviceList.autoConnect(deviceList, deviceName, srcAddr);
            }
        }
    }

    /**
     * running is cleared first. Nulling the listener means a response handled after stop no longer
     * reaches the device list.
     */
    public final void stop() {
        running = false;
        if (socket != null) socket.close();
        socket = null;
        listener = null;
        lastSeen.clear();
        releaseMulticastLock();
    }

    public static String readName(byte[] data, int length, int pos) {
        StringBuilder sb = new StringBuilder();
        int jump = 0;
        // Follows at most 10 compression pointers
        while (pos < length && jump < 10) {
            int len = data[pos] & 0xFF;
            if ((data[pos] & 0xC0) == 0xC0) {
                if (pos + 1 >= length) break;
                pos = (len & 0x3F) << 8 | data[pos + 1] & 0xFF;
                jump++;
                continue;
            }
            if (len == 0) break;
            if (sb.length() > 0) sb.append('.');
            if (pos + 1 + len > length) break;
            sb.append(new String(data, pos + 1, len, Charsets.UTF_8));
            pos = pos + 1 + len;
        }
        return sb.toString();
    }

    /**
     * Stops at the first pointer (2 bytes) or zero byte without following pointers. On truncated
     * data it can return a position past length, which the caller's bounds checks then reject.
     */
    public static int skipName(byte[] data, int length, int pos) {
        while (pos < length) {
            int len = data[pos] & 0xFF;
            if ((data[pos] & 0xC0) == 0xC0) return pos + 2;
            if (len == 0) return pos + 1;
            pos += len + 1;
        }
        return pos;
    }

    /**
     * Releases the lock only if it is held, logs any failure, and clears the field in every case.
     */
    public final void releaseMulticastLock() {
        try {
            WifiManager.MulticastLock lock = multicastLock;
            if (lock != null && lock.isHeld()) lock.release();
        } catch (Exception e) {
            Log.e(TAG, "Failed to release MulticastLock", e);
        }
        multicastLock = null;
    }
}
