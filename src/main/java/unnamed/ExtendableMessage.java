package unnamed;

/**
 * A message that also holds extension fields.
 */
public abstract class ExtendableMessage extends GeneratedMessage {
    public ExtensionSet extensions = ExtensionSet.EMPTY;
}
