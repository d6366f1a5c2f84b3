/*
 * Adapts a single ValueEncoderContext onto one of three object-encoder contexts, chosen by kind: 0
 * casts the delegate to ProtobufWriter, 1 to DataValueEncoder, and any other value to
 * EncoderDispatcher. Each instance takes exactly one value. fieldDescriptor starts as null and
 * skipDefault as false, and add reads both as they stand, so callers set them before adding.
 */
package app.barcode.internal;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

import app.encoding.EncoderDispatcher;
import app.support2.DataValueEncoder;

public final class SwitchingValueEncoderContext implements ValueEncoderContext {
    // Selects which encoder implementation the delegate is cast to.
    public final int kind;
    /**
     * Set to true before the delegate is called, so a delegate failure or a failed cast still
     * leaves the context used; nothing here resets it.
     */
    public boolean encoded;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault;
    public final ObjectEncoderContext delegate;

    /**
     * A kind other than 0 or 1 is not rejected; it silently takes the default EncoderDispatcher
     * branch.
     */
    public SwitchingValueEncoderContext(ObjectEncoderContext objectEncoderContext, int i) {
        this.kind = i;
        this.encoded = false;
        this.skipDefault = false;
        this.delegate = objectEncoderContext;
    }

    @Override
    public final ValueEncoderContext add(String str) {
        // A delegate of the wrong type for its kind throws ClassCastException only here, after
        // encoded is already true. Strings go to encodeObject for kinds 0 and 1 and to
        // encodeString for the default kind.
        switch (kind) {
            case 0:
                if (encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                encoded = true;
                ((ProtobufWriter) delegate).encodeObject(fieldDescriptor, str, skipDefault);
                return this;
            case 1:
                if (encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                encoded = true;
                ((DataValueEncoder) delegate).encodeObject(fieldDescriptor, str, skipDefault);
                return this;
            default:
                if (encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                encoded = true;
                ((EncoderDispatcher) delegate).encodeString(fieldDescriptor, str, skipDefault);
                return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        // Booleans travel as 1 for true and 0 for false. Kinds 0 and 1 write them as int32, while
        // the default kind passes the int to encodeBoolean.
        int i = z ? 1 : 0;
        switch (kind) {
            case 0:
                if (encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                encoded = true;
                ((ProtobufWriter) delegate).encodeInt32(fieldDescriptor, i, skipDefault);
                return this;
            case 1:
                if (encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                encoded = true;
                ((DataValueEncoder) delegate).encodeInt32(fieldDescriptor, i, skipDefault);
                return this;
            default:
                if (encoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                encoded = true;
                ((EncoderDispatcher) delegate).encodeBoolean(fieldDescriptor, i, skipDefault);
                return this;
        }
    }
}
