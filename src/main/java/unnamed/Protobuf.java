package unnamed;

/**
 * The protobuf field annotation: ProtobufAnnotation implements it, and a FieldDescriptor holds it
 * under Protobuf.class, where ProtoWriter reads the field's tag.
 */
public @interface Protobuf {
}
