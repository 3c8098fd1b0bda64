package unnamed;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes the fields of its value.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext encodeLong(FieldDescriptor field, long value) throws IOException;
}
