/*
 * Writes objects in protobuf wire format to an OutputStream, acting as the ObjectEncoderContext
 * that registered encoders call back into. Each add overload routes to encodeObject, encodeInt32,
 * encodeInt64 or encodeDouble. These read the field tag from the descriptor's ProtoFieldConfig and
 * emit a key of (tag << 3) | wire type, then the payload. A nested message is encoded twice, first
 * into a byte counter to learn its length and then for real after the length prefix. Because
 * output is swapped during that counting pass, one writer serves one encode call at a time.
 */
package app.barcode.internal;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import app.support.ValueUtils;

public final class ProtobufWriter implements ObjectEncoderContext {

    /**
     * Descriptors named key and value, tagged 1 and 2 with default encoding.
     */
    public static final FieldDescriptor keyField;
    public static final FieldDescriptor valueField;
    public static final ProtoEncodingMode mapEntryFormat = ProtoEncodingMode.INSTANCE;
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Not final because encodeNested briefly points it at a counting stream.
     */
    public OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * A single instance is reused for every value-encoder call, so encodeObject resets its fields
     * before each use.
     */
    public final SwitchingValueEncoderContext valueEncoderContext =
            new SwitchingValueEncoderContext(this, 0);

    public ProtobufWriter(
            ByteArrayOutputStream output,
            Map objectEncoders,
            Map valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no ProtoFieldAnnotation property. Tag 3 on
     * a string field, for example, later yields the key 3 << 3 | 2 = 26.
     */
    public static int fieldNumber(FieldDescriptor field) {
        ProtoFieldAnnotation annotation = (ProtoFieldAnnotation) field.getProperty(ProtoFieldAnnotation.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtoFieldConfig) annotation).tag;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object object) {
        // Every add overload passes skipDefault true, so zero, empty and false values are left out
        // of the output.
        encodeObject(field, object, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        encodeInt64(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt32(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // Booleans become the varints 1 or 0, and false is skipped.
        encodeInt32(field, value ? 1 : 0, true);
        return this;
    }

    static {
        ProtoFieldConfig config1 = new ProtoFieldConfig(1, ProtoDefaults.DEFAULT);
        Map properties = new HashMap();
        properties.put(ProtoFieldAnnotation.class, config1);
        keyField = new FieldDescriptor("key", ValueUtils.unmodifiableCopy(properties));

        ProtoFieldConfig config2 = new ProtoFieldConfig(2, ProtoDefaults.DEFAULT);
        Map properties2 = new HashMap();
        properties2.put(ProtoFieldAnnotation.class, config2);
        valueField = new FieldDescriptor("value", ValueUtils.unmodifiableCopy(properties2));
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault)
            throws IOException {
        // -0.0 == 0.0 holds, so negative zero is skipped too. Wire type 1 is the fixed 64-bit
        // form: the key, then 8 little-endian bytes.
        if (skipDefault && value == 0.0) return;
        int fieldNumber = fieldNumber(field);
        writeVarint32((fieldNumber << 3) | 1);
        OutputStream out = output;
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        out.write(buf.putDouble(value).array());
    }

    public final void encodeObject(FieldDescriptor field, Object object, boolean skipDefault) {
        try {
            // null writes nothing, even when skipDefault is false.
            if (object == null) return;

            // Wire type 2: key, varint byte length, then the UTF-8 bytes. "héllo" has 5 chars but
            // 6 bytes, so the prefix is 6.
            if (object instanceof CharSequence) {
                CharSequence seq = (CharSequence) object;
                if (skipDefault && seq.length() == 0) return;
                int fieldNumber = fieldNumber(field);
                writeVarint32((fieldNumber << 3) | 2);
                byte[] bytes = seq.toString().getBytes(utf8Charset);
                writeVarint32(bytes.length);
                output.write(bytes);
                return;
            }

            // Elements are written one after another under the same field as repeated values.
            // skipDefault false keeps zero or empty elements so none are lost.
            if (object instanceof Collection) {
                for (Object item : (Collection) object) {
                    encodeObject(field, item, false);
                }
                return;
            }

            // Each entry becomes its own length-delimited message under this field, encoded by
            // mapEntryFormat.
            if (object instanceof Map) {
                for (Object obj : ((Map) object).entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    encodeNested(mapEntryFormat, field, entry, false);
                }
                return;
            }

            // Double and Float are tested before Number, otherwise they would go out as truncated
            // long varints.
            if (object instanceof Double) {
                encodeDouble(field, ((Double) object).doubleValue(), skipDefault);
                return;
            }

            // Wire type 5: key, then 4 little-endian bytes.
            if (object instanceof Float) {
                float value = ((Float) object).floatValue();
                if (!skipDefault || value != 0.0f) {
                    int fieldNumber = fieldNumber(field);
                    writeVarint32((fieldNumber << 3) | 5);
                    OutputStream out = output;
                    ByteBuffer buf = ByteBuffer.allocate(4);
                    buf.order(ByteOrder.LITTLE_ENDIAN);
                    out.write(buf.putFloat(value).array());
                }
                return;
            }

            // Any other Number goes through longValue, so a fractional part is dropped.
            if (object instanceof Number) {
                encodeInt64(field, ((Number) object).longValue(), skipDefault);
                return;
            }

            if (object instanceof Boolean) {
                encodeInt32(field, ((Boolean) object).booleanValue() ? 1 : 0, skipDefault);
                return;
            }

            if (object instanceof byte[]) {
                byte[] bytes = (byte[]) object;
                if (skipDefault && bytes.length == 0) return;
                int fieldNumber = fieldNumber(field);
                writeVarint32((fieldNumber << 3) | 2);
                writeVarint32(bytes.length);
                output.write(bytes);
                return;
            }

            // The lookup uses the exact runtime class, so a subclass of a registered class does
            // not match and falls through.
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(object.getClass());
            if (encoder != null) {
                encodeNested(encoder, field, object, skipDefault);
                return;
            }

            ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(object.getClass());
            if (valueEncoder != null) {
                SwitchingValueEncoderContext ctx =
                        valueEncoderContext;
                // The field and skipDefault flag are handed to the value encoder through this
                // shared context.
                ctx.encoded = false;
                ctx.encodeString = field;
                ctx.skipDefault = skipDefault;
                valueEncoder.encode(object, ctx);
                return;
            }

            if (object instanceof ProtoEnumWrapper) {
                // Enums always skip the value 0 whatever skipDefault says, so a plain enum's first
                // constant (ordinal 0) never appears on the wire.
                encodeInt32(field, ((ProtoEnumWrapper) object).getNumber(), true);
                return;
            }

            if (object instanceof Enum) {
                encodeInt32(field, ((Enum) object).ordinal(), true);
                return;
            }

            // Anything unmatched is written by fallbackEncoder as a nested message.
            encodeNested(fallbackEncoder, field, object, skipDefault);
        } catch (IOException e) {
            // rethrow throws the IOException unchanged, although encodeObject declares none.
            throw rethrow(e);
        }
    }

    public final void encodeInt32(FieldDescriptor field, int value, boolean skipDefault)
            throws IOException {
        // The config.encoding ordinal chooses the form: 0 plain varint, 1 ZigZag varint, 2 fixed
        // 32-bit. Other ordinals write nothing, not even the key.
        if (skipDefault && value == 0) return;
        ProtoFieldAnnotation annotation = (ProtoFieldAnnotation) field.getProperty(ProtoFieldAnnotation.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldConfig config = (ProtoFieldConfig) annotation;
        int fieldNumber = config.tag;
        switch (config.encoding.ordinal()) {
            case 0:
                writeVarint32((fieldNumber << 3));
                // A negative int comes out as five bytes here, because writeVarint32 shifts
                // unsigned.
                writeVarint32(value);
                return;
            case 1:
                // ZigZag encoding for signed values
                writeVarint32((fieldNumber << 3));
                // Maps -1 to 1, 1 to 2 and -2 to 3, so small magnitudes of either sign stay short.
                writeVarint32((value << 1) ^ (value >> 31));
                return;
            case 2:
                writeVarint32((fieldNumber << 3) | 5);
                OutputStream out = output;
                ByteBuffer buf = ByteBuffer.allocate(4);
                buf.order(ByteOrder.LITTLE_ENDIAN);
                out.write(buf.putInt(value).array());
                return;
            default:
                return;
        }
    }

    public final void encodeInt64(FieldDescriptor field, long value, boolean skipDefault)
            throws IOException {
        // Same ordinal scheme as encodeInt32, but with 64-bit varints and, for ordinal 2, wire
        // type 1 with 8 bytes.
        if (skipDefault && value == 0) return;
        ProtoFieldAnnotation annotation = (ProtoFieldAnnotation) field.getProperty(ProtoFieldAnnotation.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldConfig config = (ProtoFieldConfig) annotation;
        int fieldNumber = config.tag;
        switch (config.encoding.ordinal()) {
            case 0:
                writeVarint32((fieldNumber << 3));
                writeVarint64(value);
                return;
            case 1:
                // ZigZag encoding for signed values
                writeVarint32((fieldNumber << 3));
                writeVarint64((value << 1) ^ (value >> 63));
                return;
            case 2:
                writeVarint32((fieldNumber << 3) | 1);
                OutputStream out = output;
                ByteBuffer buf = ByteBuffer.allocate(8);
                buf.order(ByteOrder.LITTLE_ENDIAN);
                out.write(buf.putLong(value).array());
                return;
            default:
                return;
        }
    }

    public final void encodeNested(
            ObjectEncoder objectEncoder,
            FieldDescriptor field,
            Object value,
            boolean skipDefault)
            throws IOException {
        // First pass: the value is encoded into a counter to learn the payload size, because the
        // length prefix must come before the payload.
        ByteCountingStream counter = new ByteCountingStream(0);
        counter.count = 0L;
        long byteCount;
        try {
            OutputStream saved = output;
            output = counter;
            try {
                objectEncoder.encode(value, this);
            } finally {
                // Restored in finally so that an exception in the encoder does not leave the
                // writer pointed at the counter.
                output = saved;
            }
            byteCount = counter.count;
        } finally {
            counter.close();
        }
        // When defaults are skipped, an empty nested message is dropped entirely, key included.
        if (skipDefault && byteCount == 0) return;
        int fieldNumber = fieldNumber(field);
        writeVarint32((fieldNumber << 3) | 2);
        writeVarint64(byteCount);
        // The second pass writes the real bytes. The encoder must produce identical output both
        // times, or the length prefix will not match.
        objectEncoder.encode(value, this);
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable leaves as itself without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Little-endian base-128: seven bits per byte, with the high bit set while more bytes follow.
     * 300 (0b100101100) is written as 0xAC, then 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        // value & -128 is nonzero while bits above the low seven remain.
        while (((long) (value & -128)) != 0) {
            output.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7f);
    }

    /**
     * A negative long takes ten bytes, because the unsigned shift only clears the top bits after
     * nine steps.
     */
    public final void writeVarint64(long value) throws IOException {
        while (((-128) & value) != 0) {
            output.write((((int) value) & 0x7f) | 0x80);
            value >>>= 7;
        }
        output.write(((int) value) & 0x7f);
    }
}
