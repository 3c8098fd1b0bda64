/*
 * Holds one scanned PC's name, host and port in final fields; toString prints them in the fixed
 * HostResult(name=, host=, port=) form.
 */
package unnamed;

/**
 * A scanned PC: its name, host and port.
 */
public final class HostResult extends ScanResult {
    public final String name;
    public final String host;
    public final int port;

    public HostResult(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }

    @Override
    public final String toString() {
        return "HostResult(name=" + this.name + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
