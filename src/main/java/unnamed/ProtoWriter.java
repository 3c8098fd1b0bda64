/*
 * Serializes objects in the protobuf wire format onto an OutputStream. encodeValue picks the
 * encoding by runtime type. Strings, byte arrays and nested messages are length-delimited, doubles
 * and floats are fixed-width little-endian, and other numbers, booleans and enums are varints.
 * Each value is preceded by a key built from its field's Protobuf tag. Collections repeat the
 * field once per element, and maps write each entry as a nested message. Nested values are encoded
 * twice, first into a byte-counting stream to learn the length prefix and then for real, so each
 * encoder must write the same bytes both times.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements EncoderContext {
    /**
     * Both tables are keyed by the value's exact runtime class, so a subclass instance finds no
     * entry. encoders is consulted before objectEncoders.
     */
    public final HashMap objectEncoders;
    public final HashMap encoders;
    /**
     * The ObjectEncoder used for any object that no table or special case handles.
     */
    public final ProtoConfig fallbackEncoder;
    /**
     * The current destination. encodeNested swaps in a counting stream for a while, so writes
     * through this context land wherever out points at that moment.
     */
    public OutputStream out;
    /**
     * Descriptors named key and value, carrying tags 1 and 2.
     */
    public static final FieldDescriptor keyField;
    public static final FieldDescriptor valueField;
    /**
     * A single context reused for every ValueEncoder call. encodeValue resets its field,
     * skipDefault and encoded flag before each use.
     */
    public final FieldValueContext scratchWriter = new FieldValueContext(this, 1);
    public static final ProtoConfig defaultContext;
    public static final Charset UTF8_CHARSET;

    static {
        UTF8_CHARSET = Charset.forName("UTF-8");
        HashMap map = Descriptors.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        Map unmodifiable = Collections.unmodifiableMap(map);
        keyField = new FieldDescriptor("key", unmodifiable);
        HashMap map3 = Descriptors.mapOf(Protobuf.class, new ProtobufAnnotation(2));
        Map unmodifiable2 = Collections.unmodifiableMap(map3);
        valueField = new FieldDescriptor("value", unmodifiable2);
        defaultContext = ProtoConfig.DEFAULT;
    }

    public ProtoWriter(ByteArrayOutputStream outputStream, HashMap encoders, HashMap objectEncoders, ProtoConfig protoConfig) {
        this.out = outputStream;
        this.encoders = encoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = protoConfig;
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object object) throws IOException {
        encodeValue(fieldDescriptor, object, true);
        return this;
    }

    /**
     * When skipDefault is true, empty strings, zero numbers and empty byte arrays are omitted; collection
     * elements pass false so zeros inside a list survive.
     */
    public final void encodeValue(FieldDescriptor fieldDescriptor, Object object, boolean skipDefault) throws IOException {
        if (object == null) {
            return;
        } else if (object instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) object;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The key is tag << 3 | wire type, so tag 3 with length-delimited type 2 gives 26. The
            // length written is the UTF-8 byte count, not the character count.
            int keyType = getTag(fieldDescriptor) << 3 | 2;
           writeVarint32(keyType);
            String string = charSequence.toString();
            byte[] bytes = string.getBytes(UTF8_CHARSET);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        } else if (object instanceof Collection) {
            // Each element is written under the same field tag. An empty collection writes nothing
            // at all.
            Iterator itr = ((Collection) object).iterator();
            while (itr.hasNext()) {
                Object next = itr.next();
                encodeValue(fieldDescriptor, next, false);
            }
            return;
        } else if (object instanceof Map) {
            // Each map entry becomes a nested message encoded by the default ProtoConfig, and
            // empty entries are still written.
            Map map = (Map) object;
            Set entrySet = map.entrySet();
            Iterator itr = entrySet.iterator();
            while (itr.hasNext()) {
                Object entry = itr.next();
                encodeNested(defaultContext, fieldDescriptor, entry, false);
            }
            return;
        } else if (object instanceof Double) {
            double value = (double) object;
            if (skipDefault && value == 0.0d) {
                return;
            }
            // Wire type 1 is followed by eight bytes, least significant first.
            int keyType = getTag(fieldDescriptor) << 3 | 1;
            writeVarint32(keyType);
            ByteBuffer allocate = ByteBuffer.allocate(8);
            out.write(allocate.order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
            return;
        } else if (object instanceof Float) {
            float value2 = (float) object;
            if (skipDefault && value2 == 0.0f) {
                return;
            }
            // Wire type 5 is followed by four little-endian bytes.
            writeVarint32(getTag(fieldDescriptor) << 3 | 5);
            ByteBuffer allocate2 = ByteBuffer.allocate(4);
            out.write(allocate2.order(ByteOrder.LITTLE_ENDIAN).putFloat(value2).array());
            return;
        } else if (!(object instanceof Number)) {
            if (object instanceof Boolean) {
                encodeInt(fieldDescriptor, ((Boolean) object).booleanValue() ? 1 : 0, skipDefault);
                return;
            } else if (object instanceof byte[]) {
                byte[] byteArray = (byte[]) object;
                if (skipDefault && byteArray.length == 0) {
                    return;
                }
                int keyType2 = getTag(fieldDescriptor) << 3 | 2;
                writeVarint32(keyType2);
                writeVarint32(byteArray.length);
                out.write(byteArray);
                return;
            }
            // Other objects are tried in order: the encoders table, the objectEncoders table,
            // ProtoEnum, plain Enum, and finally the fallback encoder.
            Class valueClass = object.getClass();
            ObjectEncoder objectEncoder = (ObjectEncoder) encoders.get(valueClass);
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, object, skipDefault);
                return;
            }
            Class objectClass = object.getClass();
            ValueEncoder valueEncoder = (ValueEncoder) objectEncoders.get(objectClass);
            if (valueEncoder != null) {
                FieldValueContext valueContext = scratchWriter;
                valueContext.encoded = false;
                valueContext.field = fieldDescriptor;
                valueContext.skipDefault = skipDefault;
                valueEncoder.encode(object, valueContext);
                return;
            } else if (object instanceof ProtoEnum) {
                int value3 = ((ProtoEnum) object).getNumber();
                // ProtoEnum values and enum ordinals always skip zero, whatever skipDefault says.
                encodeInt(fieldDescriptor, value3, true);
                return;
            }else if (object instanceof Enum) {
                int ordinal = ((Enum) object).ordinal();
                encodeInt(fieldDescriptor, ordinal, true);
                return;
            }
            encodeNested(fallbackEncoder, fieldDescriptor, object, skipDefault);
            return;
        }

        // Any remaining Number becomes a varint of its long value, so a negative number takes ten
        // bytes.
        long value4 = ((Number) object).longValue();
        if (skipDefault && value4 == 0) {
            return;
        }
        int tag = getTag(fieldDescriptor);
        int keyType3 = tag << 3;
        writeVarint32(keyType3);
        writeVarint64(value4);
    }

    /**
     * The int goes through writeVarint32, so a negative value takes five bytes.
     */
    public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        int keyType = getTag(fieldDescriptor) << 3;
        writeVarint32(keyType);
        writeVarint32(value);
    }

    @Override
    public final EncoderContext encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        if (value == 0) {
            return this;
        }
        int keyType = getTag(fieldDescriptor) << 3;
        writeVarint32(keyType);
        writeVarint64(value);
        return this;
    }

    /**
     * The first pass only measures. out points at a counting stream and is restored in finally,
     * even if the encoder throws.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object object, boolean skipDefault) throws IOException {
        SizeCountingStream countingOutputStream = new SizeCountingStream(1);
        countingOutputStream.count = 0L;

        long size;
        try {
            OutputStream outputStream = out;
            out = countingOutputStream;
            try {
               objectEncoder.encode(object, this);
            } finally {
                out = outputStream;
            }
            size = countingOutputStream.count;
        } catch (Throwable th) {
            // If closing the counting stream also fails, that failure is attached to the original
            // as suppressed through reflection. Any reflection error is ignored, and the original
            // is rethrown.
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                } catch (Exception e2) {
                }
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when skipping defaults. Otherwise it is written
        // as its key followed by a zero length.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32(getTag(fieldDescriptor) << 3 | 2);
        writeVarint64(size);
        objectEncoder.encode(object, this);
    }

    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufAnnotation) protobuf).tag;
        }
        // Every field reaching here needs a Protobuf entry; without one encoding stops with
        // WrappedException.
        throw new WrappedException("Field has no @Protobuf config");
    }

    public final void writeVarint32(int value) throws IOException {
        // Writes seven bits per byte, low group first, with the high bit set on every byte but the
        // last, so 300 writes 0xAC 0x02. Because the shift is unsigned, negative input ends the
        // loop after five bytes.
        while ((value & -128) != 0) {
            out.write((value & 127) | 128);
            value >>>= 7;
        }
        out.write(value & 127);
    }

    /**
     * Uses the same scheme over 64 bits, so a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & -128) != 0) {
            out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        out.write(((int) value) & 127);
    }
}
