package unnamed;

/**
 * The shared instance that a serialized SerializedForm resolves to.
 */
public final class SerialInstances {
    public static final SerializedForm DEFAULT = new SerializedForm();

    private SerialInstances() {
    }
}
