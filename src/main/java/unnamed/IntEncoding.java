package unnamed;

/**
 * How a protobuf integer field is encoded; DEFAULT is the plain varint.
 */
public enum IntEncoding {
    DEFAULT
}
