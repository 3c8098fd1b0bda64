package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a map entry as a nested message: the key in ProtoWriter.keyField, the value in
 * ProtoWriter.valueField.
 */
public final class ProtoConfig implements ObjectEncoder {
    public static final ProtoConfig DEFAULT = new ProtoConfig();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(ProtoWriter.keyField, entry.getKey());
        encoderContext.add(ProtoWriter.valueField, entry.getValue());
    }
}
