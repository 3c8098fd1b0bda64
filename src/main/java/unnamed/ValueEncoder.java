package unnamed;

import java.io.IOException;

/**
 * Writes a value as a single field, through the FieldValueContext that ProtoWriter sets up.
 */
public interface ValueEncoder {
    void encode(Object value, FieldValueContext context) throws IOException;
}
