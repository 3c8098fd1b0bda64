/*
 * Runtime implementation of the Protobuf annotation interface that carries only a tag. The int
 * encoding is always IntEncoding.DEFAULT, so equality, the hash and the text form all derive from
 * the tag plus that constant.
 */
package unnamed;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Protobuf) {
            ProtobufAnnotation that = (ProtobufAnnotation) other;
            // The encoding part compares the constant with itself, so in effect only the tags
            // decide equality.
            return this.tag == that.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ')';
    }

    @Override
    public final Class annotationType() {
        // Reports Protobuf as the type, so reflective code treats instances as that annotation.
        return Protobuf.class;
    }
}
