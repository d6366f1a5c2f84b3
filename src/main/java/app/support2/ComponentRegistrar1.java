package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * The static block builds a Protobuf map for tags 1 and 2, both with IntEncoding.DEFAULT, and keeps
 * neither in a field.
 */
public final class ComponentRegistrar1 implements ObjectEncoder {

    public static final ComponentRegistrar1 INSTANCE = new ComponentRegistrar1();

    public ComponentRegistrar1() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        ValueUtils.requireNull(o);
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) o2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
