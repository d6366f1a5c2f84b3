package metrics;

import app.support.ValueUtils;

public final class ClientMetricsStubEncoder implements n6.d_2 {
    public static final ClientMetricsStubEncoder INSTANCE = new ClientMetricsStubEncoder();

    static {
        n6.c_2.b("clientMetrics");
    }

    @Override
    public final void a(Object o, Object o1) {
        // The method never returns normally: throw null raises a NullPointerException.
        ValueUtils.requireNull(o);
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        throw null;
    }
}
