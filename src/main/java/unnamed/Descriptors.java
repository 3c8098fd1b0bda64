package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.util.HashMap;

/**
 * Builds the field descriptors that the encoders register when they load.
 */
public final class Descriptors {
    private Descriptors() {
    }

    // Pairs an annotation type with the annotation or descriptor level it describes.
    public static ObjectEncoderDef annotate(Class type, Object inner) {
        return new ObjectEncoderDef(type, inner);
    }

    // Wraps a descriptor level under the field tag it is written with.
    public static ObjectEncoderDef at(Object inner, int tag) {
        return new ObjectEncoderDef(tag, inner);
    }

    // The failure of an encoder that has no encoding for its values.
    public static RuntimeException unsupported(Object value) {
        return new EncodingException("No encoding for " + value);
    }

    // A descriptor's property map holding one annotation under its type.
    public static HashMap mapOf(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }
}
