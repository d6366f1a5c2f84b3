package metrics;

import app.support.ValueUtils;

import java.util.HashMap;

/**
 * Writes the log source name and its dropped-event entry, numbered 1 and 2.
 */
public final class LogSourceEncoder implements n6.d_2 {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    public static final n6.c_2 LOG_SOURCE_DESCRIPTOR;
    public static final n6.c_2 LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        B8.e_2 logSourceTag = B8.e_2.b();
        logSourceTag.y = 1;
        q6.a_2 logSourceProto = logSourceTag.a();
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(q6.c_2.class, logSourceProto);
        LOG_SOURCE_DESCRIPTOR = new n6.c_2("logSource", ValueUtils.toProperties(logSourceProperties));
        B8.e_2 logEventDroppedTag = B8.e_2.b();
        logEventDroppedTag.y = 2;
        q6.a_2 logEventDroppedProto = logEventDroppedTag.a();
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(q6.c_2.class, logEventDroppedProto);
        LOG_EVENT_DROPPED_DESCRIPTOR = new n6.c_2("logEventDropped", ValueUtils.toProperties(logEventDroppedProperties));
    }

    @Override
    public final void a(Object o, Object o1) {
        b4.e_2 logSourceMetrics = (b4.e_2) o;
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        // The source is a String. The second field is written through a(), like the nested fields
        // in ClientMetricsEncoder.
        String logSource = logSourceMetrics.a;
        objectEncoderContext.a(LOG_SOURCE_DESCRIPTOR, logSource);
        objectEncoderContext.a(LOG_EVENT_DROPPED_DESCRIPTOR, logSourceMetrics.b);
    }
}
