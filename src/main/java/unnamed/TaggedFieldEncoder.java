package unnamed;

public final class TaggedFieldEncoder
  implements ObjectEncoder {
  public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

  static {
    // Registers a map keyed on Protobuf, wrapped by Descriptors.at with index 2.
    Registry.register(
    	Descriptors.annotate(Protobuf.class,
    		Descriptors.at(
    			Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)),2))
    			);
  }

  @Override
  public final void encode(Object value, Object context) {
    // Every value is rejected here.
    throw Descriptors.unsupported(value);
  }
}
