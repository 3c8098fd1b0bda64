package unnamed;

/**
 * A completion handler that runs as soon as its job starts cancelling.
 */
public abstract class CancellingNode extends JobBackedNode {
}
