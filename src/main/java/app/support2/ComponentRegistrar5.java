package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * The static block builds a Protobuf map for each tag from 1 to 4, all with IntEncoding.DEFAULT. None is
 * kept in a field, and a always throws.
 */
public final class ComponentRegistrar5 implements ObjectEncoder {

    public static final ComponentRegistrar5 INSTANCE = new ComponentRegistrar5();

    public ComponentRegistrar5() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(Protobuf.class, new AtProtobuf().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
