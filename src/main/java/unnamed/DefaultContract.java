package unnamed;

/**
 * The channel factory that ExtendedContract.DEFAULT names.
 */
public final class DefaultContract {
    public static final DefaultContract INSTANCE = new DefaultContract();

    private DefaultContract() {
    }
}
