/*
 * Registers ProtobufAnnotation(1) with the Registry when the class loads; encode always throws
 * whatever Descriptors.unsupported builds.
 */
package unnamed;

public final class TaggedEncoder
  implements ObjectEncoder {
  public static final TaggedEncoder INSTANCE = new TaggedEncoder();

  static {
    Registry.register(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw Descriptors.unsupported(value);
  }
}
