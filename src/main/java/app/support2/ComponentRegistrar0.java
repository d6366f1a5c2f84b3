package app.support2;

import app.support.ValueUtils;

/**
 * The static block builds a K4.d_2 map for each tag from 1 to 3, all with K4.c_2.DEFAULT, and
 * keeps none in a field.
 */
public final class ComponentRegistrar0 implements n6.d_2 {

    public static final ComponentRegistrar0 INSTANCE = new ComponentRegistrar0();

    public ComponentRegistrar0() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(1, K4.c_2.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(2, K4.c_2.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(3, K4.c_2.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        final n6.e_2 encoderContext = (n6.e_2) obj2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
