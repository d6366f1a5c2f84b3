package app.support2;

import app.support.ValueUtils;

/**
 * The static block builds a K4.d_2 map for tags 1 and 2, both with K4.c_2.DEFAULT, and keeps
 * neither in a field.
 */
public final class ComponentRegistrar1 implements n6.d_2 {

    public static final ComponentRegistrar1 INSTANCE = new ComponentRegistrar1();

    public ComponentRegistrar1() {
    }

    static {
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(1, K4.c_2.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOfAlt(K4.d_2.class, new K4.a_2(2, K4.c_2.DEFAULT)));
    }

    @Override
    public final void a(final Object o, final Object o2) {
        ValueUtils.requireNull(o);
        final n6.e_2 encoderContext = (n6.e_2) o2;
        // Encoding is not supported; it always fails.
        throw null;
    }
}
