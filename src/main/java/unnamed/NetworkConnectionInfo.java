package unnamed;

/**
 * The network a logged event was sent over, as NetworkInfoEncoder writes it.
 */
public abstract class NetworkConnectionInfo {
}
