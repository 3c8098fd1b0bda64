package unnamed;

/**
 * CalculatorViewModel's branch number for each ConnectionType ordinal: 1 WIFI, 2 USB, 3 BT, 4 BLE.
 */
public final class ConnectionTypeMap {
    public static final int[] branchByOrdinal;

    static {
        int[] map = new int[ConnectionType.values().length];
        map[ConnectionType.WIFI.ordinal()] = 1;
        map[ConnectionType.USB.ordinal()] = 2;
        map[ConnectionType.BLUETOOTH.ordinal()] = 3;
        map[ConnectionType.BLE.ordinal()] = 4;
        branchByOrdinal = map;
    }

    private ConnectionTypeMap() {
    }
}
