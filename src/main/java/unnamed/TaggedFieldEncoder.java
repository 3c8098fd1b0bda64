package unnamed;

public final class TaggedFieldEncoder
  implements ObjectEncoder {
  public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

  static {
    // Registers a map keyed on wq, wrapped by Registry.withIndex with index 2.
    Registry.register(
    	EncoderUtils.propertyMap(wq.class,
    		Registry.withIndex(
    			EncoderUtils.propertyMap(wq.class, new lq(1)),2))
    			);
  }

  @Override
  public final void encode(Object value, Object context) {
    // Every value is rejected here.
    throw EncoderUtils.unsupported(value);
  }
}
