package unnamed;

/**
 * A byte string built as a tree: a Node joins two ropes, a Leaf holds bytes.
 */
public abstract class Rope {
}
