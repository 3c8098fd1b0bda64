package unnamed;

/**
 * A rope that holds its bytes directly.
 */
public abstract class Leaf extends Rope {
    public abstract int length();
}
