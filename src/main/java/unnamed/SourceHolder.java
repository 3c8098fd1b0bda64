package unnamed;

/**
 * Holds one component source.
 */
public final class SourceHolder {
    public final ComponentSource source;

    public SourceHolder(ComponentSource source) {
        this.source = source;
    }
}
