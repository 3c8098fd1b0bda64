/*
 * Client side of a TCP link. The constructor connects with keep-alive, no-delay and a 5-second
 * timeout, then starts a reader thread. send turns each event into frames with FrameEncoder and
 * writes and flushes them one at a time. onBytesReceived collects incoming bytes in a locked
 * buffer, cuts them into frames keyed by their first byte, and hands each frame to the
 * AirConnectionManager listener. close clears the running flag, closes the socket and waits for
 * the reader thread. notifyDisconnected asks the listener to reconnect only while that flag is
 * still set.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TcpTransport extends EventSink {
    public final Socket socket;
    public final boolean isUsb;
    /**
     * Starts true; only close sets it to false.
     */
    public final AtomicBoolean running;
    public final AirConnectionManager listener;
    public final InputStream inputStream;
    public final ByteArrayOutputStream buffer;
    /**
     * All buffer access in onBytesReceived happens while holding this lock.
     */
    public final Object bufferLock;
    public final Thread readerThread;

    public TcpTransport(String ipAddress, int port, boolean isUsb, AirConnectionManager listener) throws ConnectionException {
        super();
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.isUsb = isUsb;
        this.listener = listener;
        this.running = new AtomicBoolean(true);
        this.buffer = new ByteArrayOutputStream();
        this.bufferLock = new Object();

        try {
            socket = new Socket();
            socket.setKeepAlive(true);
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(ipAddress, port), 5000);
            socket.getOutputStream();
            inputStream = socket.getInputStream();
            socket.getKeepAlive();

            // The reader runs a RunnableTask built with 25 and this transport. It starts only
            // after the connect succeeds and inputStream is set.
            readerThread = new Thread(new RunnableTask(25, this));
            readerThread.start();

        } catch (Exception e) {
            // Any failure while connecting, including the 5000 ms timeout, surfaces as a
            // ConnectionException naming ipAddress:port.
            throw new ConnectionException(ipAddress + ":" + port);
        }
    }

    @Override
    public final void send(Event event) {
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            // File start, chunk and end events are written back to back. Every other event waits
            // 10 ms after each frame it sends.
            boolean isControl = event instanceof FileStartEvent || event instanceof FileChunkEvent || event == FileEndEvent.INSTANCE;

            for (byte[] frameBytes : FrameEncoder.encode(event)) {
                Socket socket = this.socket;
                socket.getOutputStream().write(frameBytes);
                socket.getOutputStream().flush();

                if (!isControl) {
                    Thread.sleep(10L);
                }
            }
        } catch (Throwable e) {
            // Checked exceptions, such as an IOException from the write or an InterruptedException
            // from the sleep, leave send unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public final void close() {
        try {
            // Cleared before the socket closes, so any notifyDisconnected call made after this
            // point returns early.
            running.set(false);
            socket.close();
            // Closing the socket makes a blocked read on its input stream fail; join then waits
            // for the reader thread to end.
            readerThread.join();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void notifyDisconnected() {
        // A link that the app closed itself is not reported as dropped.
        if (!running.get()) {
            return;
        }
        String hostAddress = socket.getInetAddress().getHostAddress();

        // Falls back to an empty string so that retryConnect always receives a non-null host.
        if (hostAddress == null) {
            hostAddress = "";
        }

        // The USB flag set at construction picks the connection type that is reported.
        ConnectionType connectionType = this.isUsb ? ConnectionType.USB : ConnectionType.WIFI;
        listener.retryConnect(connectionType, hostAddress);
    }

    /**
     * Appends length bytes of data, then consumes as many complete frames as the buffer holds. An
     * incomplete frame stays buffered until later calls supply the rest. Listener callbacks run
     * while the lock is held.
     */
    public final void onBytesReceived(byte[] data, int length) {
        synchronized (bufferLock) {
            buffer.write(data, 0, length);

            while (true) {
                // Each pass rebuilds the array from the buffer, so the next frame always starts at
                // index 0.
                byte[] bufferData = buffer.toByteArray();
                Intrinsics.checkNotNull(bufferData);

                if (bufferData.length == 0) {
                    break;
                }

                byte frameType = bufferData[0];
                byte[] payload;

                // Types 31, 32 and 34 are single bytes, so dropping the first byte consumes the
                // whole frame.
                if (frameType == 31) {
                    buffer.reset();

                    if (bufferData.length > 1) {
                        buffer.write(bufferData, 1, bufferData.length - 1);
                    }

                    listener.savePasswordAndConnect();
                } else if (frameType == 32) {
                    buffer.reset();

                    if (bufferData.length > 1) {
                        buffer.write(bufferData, 1, bufferData.length - 1);
                    }

                    listener.forgetPassword();
                } else if (frameType == 29) {
                    if (bufferData.length < 2) {
                        break;
                    }

                    // A single length byte limits payloads to 0 to 255 bytes. Bytes 29, 3, a, b, c
                    // give frameEnd 5 and a 3-byte payload.
                    int frameEnd = (bufferData[1] & 0xFF) + 2;

                    // Too short: everything stays buffered until more input arrives.
                    if (bufferData.length < frameEnd) {
                        break;
                    }

                    payload = ArraysKt.copyOfRange(bufferData, 2, frameEnd);
                    buffer.reset();

                    if (bufferData.length > frameEnd) {
                        buffer.write(bufferData, frameEnd, bufferData.length - frameEnd);
                    }

                    listener.onAuthChallenge(payload);
                } else if (frameType == 34) {
                    buffer.reset();

                    if (bufferData.length > 1) {
                        buffer.write(bufferData, 1, bufferData.length - 1);
                    }

                    // Records when this frame arrived and clears the listener's statusFlag.
                    listener.connectionStartedAt = System.currentTimeMillis();
                    listener.statusFlag = false;
                } else if (frameType == 35) {
                    // Window title: u16 little-endian length, then UTF-8 text.
                    if (bufferData.length < 3) {
                        break;
                    }

                    // Length bytes 0x05, 0x00 give 5 + 3 = 8, the end of a 5-byte title.
                    int frameEnd = ((bufferData[1] & 0xFF) | (bufferData[2] & 0xFF) << 8) + 3;

                    if (bufferData.length < frameEnd) {
                        break;
                    }

                    payload = ArraysKt.copyOfRange(bufferData, 3, frameEnd);
                    buffer.reset();

                    if (bufferData.length > frameEnd) {
                        buffer.write(bufferData, frameEnd, bufferData.length - frameEnd);
                    }

                    listener.onWindowTitleReceived(new String(payload, Charsets.UTF_8));
                } else {
                    // Any other type waits until at least five bytes are buffered before it is
                    // handled.
                    if (bufferData.length < 5) {
                        break;
                    }

                    // Unknown types drop only their first byte, so parsing resumes at the next
                    // byte.
                    if (frameType != 17) {
                        buffer.reset();

                        if (bufferData.length > 1) {
                            buffer.write(bufferData, 1, bufferData.length - 1);
                        }
                    } else {
                        // 4-byte little-endian payload length follows the type byte
                        long payloadLength = (bufferData[1] & 0xFFL) | (bufferData[2] & 0xFFL) << 8 | (bufferData[3] & 0xFFL) << 16 | (bufferData[4] & 0xFFL) << 24;

                        // A length above Integer.MAX_VALUE - 5 would overflow frameEnd, so such a
                        // header loses its type byte and parsing continues.
                        if (payloadLength > Integer.MAX_VALUE - 5) {
                            buffer.reset();
                            buffer.write(bufferData, 1, bufferData.length - 1);
                            continue;
                        }

                        int frameEnd = (int) payloadLength + 5;

                        if (bufferData.length < frameEnd) {
                            break;
                        }

                        payload = ArraysKt.copyOfRange(bufferData, 5, frameEnd);
                        // The device list is delivered before the buffer is trimmed; the payload
                        // is already a separate copy.
                        listener.onDeviceListReceived(payload);
                        buffer.reset();

                        if (bufferData.length > frameEnd) {
                            buffer.write(bufferData, frameEnd, bufferData.length - frameEnd);
                        }
                    }
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable leaves unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
