package unnamed;

/**
 * Collects the six parts of a ComponentBundle before it is built.
 */
public final class ComponentBundleBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
