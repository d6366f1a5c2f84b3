package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The static block builds a K4.d_2 map for each tag from 1 to 3, all with K4.c_2.DEFAULT, and
 * keeps none in a field.
 */
public final class ComponentRegistrar4 implements ObjectEncoder {

    public static final ComponentRegistrar4 INSTANCE = new ComponentRegistrar4();

    public ComponentRegistrar4() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(1, K4.c_2.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(2, K4.c_2.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(3, K4.c_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
