package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * The Wi-Fi input channel: input events go to the PC as UDP datagrams on the connection's port,
 * one packet each, beside the TCP link that carries the session.
 */
public final class HostEndpoint extends EventSink {
    public final DatagramSocket socket;

    public HostEndpoint(String host, int port) throws IOException {
        this.socket = new DatagramSocket();
        this.socket.connect(new InetSocketAddress(host, port));
    }

    @Override
    public final void send(Event event) {
        try {
            for (byte[] packet : FrameEncoder.encode(event)) {
                this.socket.send(new DatagramPacket(packet, packet.length));
            }
        } catch (IOException e) {
            android.util.Log.e("AirRemote", "Input channel: " + e.getMessage());
        }
    }
}
