package unnamed;

/**
 * The protobuf field annotation: ProtobufAnnotation implements it, and a FieldDescriptor holds it
 * under El.class, where ProtoWriter reads the field's tag.
 */
public @interface El {
}
