/*
 * Maps each event type to its wire packets, where the first byte names the packet type and
 * multi-byte numbers and text lengths are little-endian. Press-style events send a press followed
 * by a release so nothing stays held, while drag and shortcut events with a set direction send
 * only one side. encode builds the TCP list, and toPackets reuses it for BLE except for file
 * chunks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns an event into the packets the PC reads, one array per packet, in the order they are
 * written. Events with no packet give none.
 */
public final class FrameEncoder {
    /**
     * These shared release packets are added by reference every time, so callers must not write
     * into the returned arrays.
     */
    private static final byte[] KEYS_UP = {0x01, 0x00, 0x00};
    private static final byte[] BUTTONS_UP = {0x02, 0x00};

    private FrameEncoder() {
    }

    public static List<byte[]> encode(Event event) {
        List<byte[]> packets = new ArrayList<>();
        if (event instanceof ShortcutEvent shortcut) {
            for (ModifiedKey key : shortcut.keys) {
                // The (key, false) form only releases; the list form presses and releases each key.
                if (shortcut.isDown == null || shortcut.isDown) {
                    packets.add(new byte[]{0x01, key.modifier, key.code});
                }
                if (shortcut.isDown == null || !shortcut.isDown) {
                    packets.add(KEYS_UP);
                }
            }
        } else if (event instanceof NumpadKeyPress press) {
            packets.add(new byte[]{0x01, 0x00, press.keyCode});
            packets.add(KEYS_UP);
        } else if (event instanceof MouseClickEvent click) {
            packets.add(new byte[]{0x02, buttonMask(click.button)});
            packets.add(BUTTONS_UP);
        } else if (event instanceof MouseDragState drag) {
            // One packet only: a drag down holds the left button until the matching up event
            // releases it.
            packets.add(drag.isDown ? new byte[]{0x02, 0x01} : BUTTONS_UP);
        } else if (event instanceof MouseDoubleClick) {
            // Two left presses, each followed by a release, make four packets in all.
            for (int i = 0; i < 2; i++) {
                packets.add(new byte[]{0x02, 0x01});
                packets.add(BUTTONS_UP);
            }
        } else if (event instanceof ScrollEvent scroll) {
            packets.add(new byte[]{0x03, (byte) scroll.horizontal, (byte) scroll.vertical});
        } else if (event instanceof MediaEvent media) {
            int usage = media.action.usage;
            // The 16-bit usage goes low byte first, so 0x0123 becomes 0x23, 0x01; the zero packet
            // that follows releases it.
            packets.add(new byte[]{0x04, (byte) usage, (byte) (usage >> 8)});
            packets.add(new byte[]{0x04, 0x00, 0x00});
        } else if (event instanceof MouseMoveEvent move) {
            // dx and dy are cast to single bytes, so only their low eight bits are sent.
            packets.add(new byte[]{0x05, (byte) move.dx, (byte) move.dy});
        } else if (event instanceof SystemControlEvent control) {
            packets.add(new byte[]{0x06, control.usage});
            packets.add(new byte[]{0x06, 0x00});
        } else if (event instanceof ZoomLevel zoom) {
            packets.add(new byte[]{0x07, (byte) zoom.scale});
        } else if (event instanceof BatteryEvent battery) {
            packets.add(new byte[]{0x08, (byte) battery.level});
        } else if (event instanceof RemoteCommandEvent command) {
            packets.add(new byte[]{0x10, (byte) command.command.ordinal()});
        } else if (event instanceof AppListRequestEvent) {
            packets.add(new byte[]{0x11});
        } else if (event instanceof AppLaunchEvent launch) {
            packets.add(withText(0x12, launch.appId));
        } else if (event instanceof AppCloseEvent close) {
            packets.add(ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x13)
                    .putLong(close.windowHandle).array());
        } else if (event instanceof OpenUrlEvent open) {
            packets.add(withText(0x14, open.url));
        } else if (event instanceof ClipboardEvent clip) {
            packets.add(withText(0x15, clip.text));
        } else if (event instanceof FileStartEvent start) {
            byte[] name = start.fileName.getBytes(StandardCharsets.UTF_8);
            // Eleven bytes are the type byte, the 8-byte size and the 2-byte name length, so the
            // name "a.txt" gives a 16-byte packet.
            packets.add(ByteBuffer.allocate(11 + name.length).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x16)
                    .putLong(start.size).putShort((short) name.length).put(name).array());
        } else if (event instanceof FileChunkEvent chunk) {
            // Type byte, 2-byte length, then the data: a 20-byte chunk makes a 23-byte packet.
            packets.add(ByteBuffer.allocate(3 + chunk.data.length).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x17)
                    .putShort((short) chunk.data.length).put(chunk.data).array());
        } else if (event instanceof FileEndEvent) {
            packets.add(new byte[]{0x18});
        } else if (event instanceof HostQueryEvent) {
            packets.add(new byte[]{0x19});
        }
        return packets;
    }

    /**
     * The BLE form: as encode, except that a file chunk carries no length.
     */
    public static byte[][] toPackets(Event event) {
        if (event instanceof FileChunkEvent chunk) {
            // Without the length field, a 20-byte chunk takes 21 bytes.
            byte[] packet = new byte[1 + chunk.data.length];
            packet[0] = 0x17;
            System.arraycopy(chunk.data, 0, packet, 1, chunk.data.length);
            return new byte[][]{packet};
        }
        return encode(event).toArray(new byte[0][]);
    }

    private static byte buttonMask(MouseButton button) {
        switch (button) {
            case RIGHT:
                return 0x02;
            case MIDDLE:
                return 0x04;
            // Any button other than RIGHT and MIDDLE maps to the left-button bit.
            default:
                return 0x01;
        }
    }

    /**
     * The length counts UTF-8 bytes, not characters: "é" is 2 bytes, so its packet is 5 bytes
     * long.
     */
    private static byte[] withText(int type, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(3 + bytes.length).order(ByteOrder.LITTLE_ENDIAN).put((byte) type)
                .putShort((short) bytes.length).put(bytes).array();
    }
}
