// Stands in for the PC program that the app drives (a host program, which is not available here): a plain
// server speaking the app's protocol with the PC on this machine only (127.0.0.1): the hello, the password
// challenge, the heartbeat, the app list, UDP discovery replies and the event packets that FrameEncoder
// writes (keys, mouse buttons and moves, scroll, media, system, commands, apps, URLs, clipboard, files).
// It prints one line per packet it receives. It is not compiled into the app; run it with JDK 17 as
//   java stubs/pc/PcStandIn.java [--port N] [--udp-port N] [--password X] [--name N] [--title T]
//        [--files DIR] [--app "Name|id|handle|open(0/1)|path"]...
// Input packets are also taken as UDP datagrams on the TCP port number (the app's Wi-Fi input channel).
// It prints READY tcp=<port> udp=<port> once listening and ends on stdin EOF or when killed.
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PcStandIn {
    static int port = 6969;
    static int udpPort = 6970;
    static String password;
    static String name = "StandInPC";
    static String title = "Stand-in window";
    static Path files;
    static final List<String> apps = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            String option = args[i];
            if (i + 1 == args.length) {
                System.err.println("missing value for " + option);
                System.exit(2);
            }
            String value = args[++i];
            switch (option) {
                case "--port" -> port = Integer.parseInt(value);
                case "--udp-port" -> udpPort = Integer.parseInt(value);
                case "--password" -> password = value;
                case "--name" -> name = value;
                case "--title" -> title = value;
                case "--files" -> files = Path.of(value);
                case "--app" -> apps.add(value);
                default -> {
                    System.err.println("unknown option " + option);
                    System.exit(2);
                }
            }
        }
        files = files == null ? Files.createTempDirectory("pc-stand-in") : Files.createDirectories(files);
        out("FILES " + files.toAbsolutePath());
        InetAddress local = InetAddress.getByName("127.0.0.1");
        ServerSocket server = new ServerSocket(port, 50, local);
        DatagramSocket udp = new DatagramSocket(new InetSocketAddress(local, udpPort));
        port = server.getLocalPort();
        udpPort = udp.getLocalPort();
        daemon(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    daemon(() -> new Connection().serve(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
        daemon(() -> discovery(udp));
        // The app's Wi-Fi input channel: input packets as UDP datagrams on the TCP port number.
        DatagramSocket input = new DatagramSocket(new InetSocketAddress(local, port));
        daemon(() -> {
            Connection channel = new Connection();
            byte[] buf = new byte[65536];
            while (true) {
                try {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    input.receive(packet);
                    channel.feed(buf, packet.getLength());
                } catch (IOException e) {
                    return;
                }
            }
        });
        out("READY tcp=" + port + " udp=" + udpPort);
        byte[] sink = new byte[256];
        while (System.in.read(sink) >= 0) {
            // Runs until stdin ends.
        }
        System.exit(0);
    }

    static void daemon(Runnable body) {
        Thread thread = new Thread(body);
        thread.setDaemon(true);
        thread.start();
    }

    static synchronized void out(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** UTF-8 text on one line: backslash, CR and LF are escaped as \\, \r and \n. */
    static String text(byte[] b, int off, int len) {
        return new String(b, off, len, StandardCharsets.UTF_8)
                .replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n");
    }

    static int u16(byte[] b, int off) {
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8;
    }

    static long u64(byte[] b, int off) {
        long v = 0;
        for (int i = 0; i < 8; i++) {
            v |= (b[off + i] & 0xFFL) << (8 * i);
        }
        return v;
    }

    static void le(ByteArrayOutputStream o, long v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            o.write((int) (v >>> (8 * i)));
        }
    }

    static void lenText(ByteArrayOutputStream o, String s, int lenBytes) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        le(o, b.length, lenBytes);
        o.writeBytes(b);
    }

    /** `11 u32LE length payload` with the --app entries; no icons, the path always present. */
    static byte[] appList() {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        le(p, apps.size(), 2);
        for (String app : apps) {
            String[] f = Arrays.copyOf(app.split("\\|", -1), 5);
            lenText(p, f[0], 1);
            lenText(p, f[1] == null ? f[0] : f[1], 1);
            le(p, 0, 2);
            le(p, f[2] == null || f[2].isEmpty() ? 0 : Long.parseUnsignedLong(f[2]), 8);
            p.write("1".equals(f[3]) ? 1 : 0);
            lenText(p, f[4] == null ? "" : f[4], 2);
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(0x11);
        le(o, p.size(), 4);
        o.writeBytes(p.toByteArray());
        return o.toByteArray();
    }

    static void discovery(DatagramSocket udp) {
        byte[] buf = new byte[512];
        while (true) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                udp.receive(packet);
                String msg = new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!msg.equals("AIRREMOTE_DISCOVER\n")) {
                    continue;
                }
                out("DISCOVER " + packet.getAddress().getHostAddress() + ":" + packet.getPort());
                byte[] reply = ("AIRREMOTE|" + name + "|" + port).getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One TCP connection: hello, authentication, then packets parsed from a stream buffer. */
    static class Connection {
        OutputStream os;
        byte[] pending = new byte[4096];
        int length;
        byte[] challenge;
        OutputStream file;
        Path filePath;
        String fileName;
        long fileBytes;

        void serve(Socket socket) {
            String peer = socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
            out("CONNECT " + peer);
            try (socket) {
                InputStream in = socket.getInputStream();
                os = socket.getOutputStream();
                byte[] buf = new byte[65536];
                // The hello has no length or terminator: it is everything that arrives until a 150 ms
                // gap (the app sends nothing more until it gets 1D or 1F).
                ByteArrayOutputStream hello = new ByteArrayOutputStream();
                int n = in.read(buf);
                if (n < 0) {
                    return;
                }
                socket.setSoTimeout(150);
                try {
                    for (; n > 0; n = in.read(buf)) {
                        hello.write(buf, 0, n);
                    }
                } catch (SocketTimeoutException e) {
                    n = 0;
                }
                socket.setSoTimeout(0);
                out("HELLO " + text(hello.toByteArray(), 0, hello.size()));
                if (n < 0) {
                    return;
                }
                if (password != null) {
                    challenge = new byte[32];
                    new SecureRandom().nextBytes(challenge);
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    o.write(0x1D);
                    o.write(challenge.length);
                    o.writeBytes(challenge);
                    send(o.toByteArray());
                } else {
                    send(new byte[] {0x1F});
                }
                while ((n = in.read(buf)) >= 0) {
                    feed(buf, n);
                }
            } catch (IOException e) {
                out("ERROR " + peer + " " + e);
            } finally {
                closeFile();
                out("DISCONNECT " + peer);
            }
        }

        void send(byte[] b) throws IOException {
            if (os == null) {
                return; // the input channel has no way back
            }
            os.write(b);
            os.flush();
        }

        void feed(byte[] buf, int n) throws IOException {
            if (length + n > pending.length) {
                pending = Arrays.copyOf(pending, Math.max(pending.length * 2, length + n));
            }
            System.arraycopy(buf, 0, pending, length, n);
            length += n;
            while (length > 0) {
                int size = size();
                if (size < 0) {
                    out(String.format("UNKNOWN %02x", pending[0] & 0xFF));
                    length = 0;
                } else if (size > length) {
                    return;
                } else {
                    handle(Arrays.copyOf(pending, size));
                    System.arraycopy(pending, size, pending, 0, length - size);
                    length -= size;
                }
            }
        }

        /** The size of the packet at the buffer's start (MAX_VALUE while its length is not in), -1 if unknown. */
        int size() {
            byte[] b = pending;
            return switch (b[0]) {
                case 0x11, 0x18, 0x19, 0x21 -> 1;
                case 0x02, 0x06, 0x07, 0x08, 0x10 -> 2;
                case 0x01, 0x03, 0x04, 0x05 -> 3;
                case 0x13 -> 9;
                case 0x1E -> 33;
                case 0x12, 0x14, 0x15, 0x17 -> length < 3 ? Integer.MAX_VALUE : 3 + u16(b, 1);
                case 0x16 -> length < 11 ? Integer.MAX_VALUE : 11 + u16(b, 9);
                default -> -1;
            };
        }

        void handle(byte[] b) throws IOException {
            int n = b.length;
            switch (b[0]) {
                case 0x01 -> out(String.format("KEY mod=%02x key=%02x", b[1] & 0xFF, b[2] & 0xFF));
                case 0x02 -> out(String.format("MOUSE buttons=%02x", b[1] & 0xFF));
                case 0x03 -> out("SCROLL h=" + b[1] + " v=" + b[2]);
                case 0x04 -> out(String.format("CONSUMER %04x", u16(b, 1)));
                case 0x05 -> out("MOVE dx=" + b[1] + " dy=" + b[2]);
                case 0x06 -> out(String.format("SYSTEM %02x", b[1] & 0xFF));
                case 0x07 -> out("ZOOM " + b[1]);
                case 0x08 -> out("BATTERY " + (b[1] & 0xFF));
                case 0x10 -> out("COMMAND " + (b[1] & 0xFF));
                case 0x11 -> {
                    out("APPLIST?");
                    send(appList());
                }
                case 0x12 -> out("LAUNCH " + text(b, 3, n - 3));
                case 0x13 -> out("CLOSE " + Long.toUnsignedString(u64(b, 1)));
                case 0x14 -> out("URL " + text(b, 3, n - 3));
                case 0x15 -> out("CLIPBOARD " + text(b, 3, n - 3));
                case 0x16 -> {
                    closeFile();
                    fileName = text(b, 11, n - 11);
                    out("FILE START " + Long.toUnsignedString(u64(b, 1)) + " " + fileName);
                    String base = new String(b, 11, n - 11, StandardCharsets.UTF_8).replaceAll(".*[/\\\\]", "");
                    filePath = files.resolve(base.isEmpty() || base.equals("..") || base.equals(".") ? "file" : base);
                    file = Files.newOutputStream(filePath);
                    fileBytes = 0;
                }
                case 0x17 -> {
                    out("FILE CHUNK " + (n - 3));
                    if (file != null) {
                        file.write(b, 3, n - 3);
                        fileBytes += n - 3;
                    }
                }
                case 0x18 -> {
                    out("FILE END " + (fileName == null ? "-" : fileName));
                    if (file != null) {
                        closeFile();
                        out("FILE SAVED " + filePath.toAbsolutePath() + " " + fileBytes);
                    }
                    fileName = null;
                }
                case 0x19 -> {
                    out("TITLE?");
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    o.write(0x23);
                    lenText(o, title, 2);
                    send(o.toByteArray());
                }
                case 0x1E -> {
                    boolean ok = false;
                    if (challenge != null) {
                        try {
                            MessageDigest sha = MessageDigest.getInstance("SHA-256");
                            sha.update(challenge);
                            byte[] want = sha.digest(password.getBytes(StandardCharsets.UTF_8));
                            ok = MessageDigest.isEqual(want, Arrays.copyOfRange(b, 1, 33));
                        } catch (java.security.NoSuchAlgorithmException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    out("AUTH " + (ok ? "ok" : "bad"));
                    send(new byte[] {(byte) (ok ? 0x1F : 0x20)});
                }
                case 0x21 -> {
                    out("HEARTBEAT");
                    send(new byte[] {0x22});
                }
                default -> throw new IllegalStateException();
            }
        }

        void closeFile() {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    out("ERROR " + filePath + " " + e);
                }
                file = null;
            }
        }
    }
}
