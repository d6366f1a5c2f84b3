package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * The static block builds a Protobuf map for each tag from 1 to 3, all with IntEncoding.DEFAULT, and
 * keeps none in a field.
 */
public final class ComponentRegistrar6 implements ObjectEncoder {

    public static final ComponentRegistrar6 INSTANCE = new ComponentRegistrar6();

    public ComponentRegistrar6() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
