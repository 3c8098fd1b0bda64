package unnamed;

/**
 * Marker values that the channel and job code compares by reference.
 */
public final class Symbols {
    public static final TaggedHolder NONE = new TaggedHolder(13, "NONE");
    public static final TaggedHolder NULL = new TaggedHolder(13, "NULL");
    public static final TaggedHolder NO_DECISION = new TaggedHolder(13, "NO_DECISION");
    public static final TaggedHolder OFFER_SUCCESS = new TaggedHolder(13, "OFFER_SUCCESS");
    public static final TaggedHolder PENDING = new TaggedHolder(13, "PENDING");
    public static final TaggedHolder RESUME_TOKEN = new TaggedHolder(13, "RESUME_TOKEN");

    private Symbols() {
    }
}
