package unnamed;

public final class ProtobufAnnotation implements El {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof El) {
            ProtobufAnnotation that = (ProtobufAnnotation) (El) other;
            return this.tag == that.tag && Cl.DEFAULT.equals(Cl.DEFAULT);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (Cl.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Cl.DEFAULT + ')';
    }

    @Override
    public final Class annotationType() {
        return El.class;
    }
}
