package unnamed;

/**
 * What a scanned code was read as.
 */
public abstract class ScanResult {
}
