package app.support2;

import app.support.ValueUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The static block builds a K4.d_2 map for tags 1 and 2, both with K4.c_2.DEFAULT, and keeps
 * neither in a field.
 */
public final class ComponentRegistrar1 implements ObjectEncoder {

    public static final ComponentRegistrar1 INSTANCE = new ComponentRegistrar1();

    public ComponentRegistrar1() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(1, K4.c_2.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(2, K4.c_2.DEFAULT)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        ValueUtils.requireNull(o);
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) o2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
