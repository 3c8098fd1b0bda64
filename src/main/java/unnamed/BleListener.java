package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The BLE client's receive side: the PC's frames from the notify characteristic (the same frames
 * as on TCP), read as TcpTransport reads them. A frame split over notifications waits for its rest.
 */
public final class BleListener {
    public final AirConnectionManager manager;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public BleListener(AirConnectionManager manager) {
        this.manager = manager;
    }

    public final synchronized void onBytesReceived(byte[] data) {
        buffer.write(data, 0, data.length);
        byte[] bytes = buffer.toByteArray();
        int offset = 0;
        while (offset < bytes.length) {
            int type = bytes[offset] & 0xFF;
            int end = offset + 1;
            if (type == 0x1D || type == 0x11 || type == 0x23) {
                // The length that follows the type byte is 1 byte for a challenge, 2 for a window
                // title and 4 for the app list, little-endian.
                int header = type == 0x1D ? 2 : type == 0x23 ? 3 : 5;
                if (offset + header > bytes.length) {
                    break;
                }
                long length = 0;
                for (int i = 1; i < header; i++) {
                    length |= (bytes[offset + i] & 0xFFL) << 8 * (i - 1);
                }
                if (offset + header + length > bytes.length) {
                    break;
                }
                end = (int) (offset + header + length);
                byte[] payload = Arrays.copyOfRange(bytes, offset + header, end);
                if (type == 0x1D) {
                    manager.onAuthChallenge(payload);
                } else if (type == 0x11) {
                    manager.onDeviceListReceived(payload);
                } else {
                    manager.onWindowTitleReceived(new String(payload, StandardCharsets.UTF_8));
                }
            } else if (type == 0x1F) {
                manager.savePasswordAndConnect();
            } else if (type == 0x20) {
                manager.forgetPassword();
            } else if (type == 0x22) {
                manager.connectionStartedAt = System.currentTimeMillis();
                manager.statusFlag = false;
            }
            offset = end;
        }
        buffer.reset();
        buffer.write(bytes, offset, bytes.length - offset);
    }
}
