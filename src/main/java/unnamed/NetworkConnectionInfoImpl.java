package unnamed;

/**
 * The network type and mobile subtype of a connection.
 */
public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    public final int networkType;
    public final int mobileSubtype;

    public NetworkConnectionInfoImpl(int networkType, int mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
