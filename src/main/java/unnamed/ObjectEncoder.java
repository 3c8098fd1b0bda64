package unnamed;

import java.io.IOException;

/**
 * Writes one value through the context it is handed; ProtoWriter passes itself as the context.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
