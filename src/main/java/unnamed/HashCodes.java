package unnamed;

/**
 * Spreads hash codes over all bits, so that tables indexed by their low bits stay balanced.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hash(Object key) {
        int code = key == null ? 0 : key.hashCode();
        return 461845907 * Integer.rotateLeft(code * -862048943, 15);
    }
}
