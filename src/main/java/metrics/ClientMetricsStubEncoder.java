/*
 * Provides a shared ObjectEncoder instance whose static block creates a FieldDescriptor named
 * clientMetrics.
 */
package metrics;

import app.support.ValueUtils;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsStubEncoder implements ObjectEncoder {
    public static final ClientMetricsStubEncoder INSTANCE = new ClientMetricsStubEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object o, Object o1) {
        ValueUtils.requireNull(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }
}
