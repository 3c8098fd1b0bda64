package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Element text for joinToString; kind 0 writes a byte as two hex digits.
 */
public final class JoinTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object value) {
        return String.format("%02X", (Byte) value);
    }
}
