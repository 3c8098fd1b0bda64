package unnamed;

/**
 * A rope made of left followed by right; depth is the height of the tree below it.
 */
public final class Node extends Rope {
    public final Rope left;
    public final Rope right;
    public final int depth;

    public Node(Rope left, Rope right, int depth) {
        this.left = left;
        this.right = right;
        this.depth = depth;
    }
}
