package metrics;

import app.support.ValueUtils;

import java.util.HashMap;

/**
 * Writes four fields of the metrics object, each under the descriptor built for it in the static
 * block.
 */
public final class ClientMetricsEncoder implements n6.d_2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final n6.c_2 WINDOW_DESCRIPTOR;
    public static final n6.c_2 LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final n6.c_2 GLOBAL_METRICS_DESCRIPTOR;
    public static final n6.c_2 APP_NAMESPACE_DESCRIPTOR;

    static {
        // The descriptors are built the same way and differ only by name and the number set on y.
        // The numbers run 1 to 4, in the same order a() writes the fields.
        B8.e_2 windowTag = B8.e_2.b();
        windowTag.y = 1;
        q6.a_2 windowProto = windowTag.a();
        HashMap windowProperties = new HashMap<>();
        windowProperties.put(q6.c_2.class, windowProto);
        WINDOW_DESCRIPTOR = new n6.c_2("window", ValueUtils.toProperties(windowProperties));
        B8.e_2 logSourceMetricsTag = B8.e_2.b();
        logSourceMetricsTag.y = 2;
        q6.a_2 logSourceMetricsProto = logSourceMetricsTag.a();
        HashMap logSourceMetricsProperties = new HashMap<>();
        logSourceMetricsProperties.put(q6.c_2.class, logSourceMetricsProto);
        LOG_SOURCE_METRICS_DESCRIPTOR = new n6.c_2("logSourceMetrics", ValueUtils.toProperties(logSourceMetricsProperties));
        B8.e_2 globalMetricsTag = B8.e_2.b();
        globalMetricsTag.y = 3;
        q6.a_2 globalMetricsProto = globalMetricsTag.a();
        HashMap globalMetricsProperties = new HashMap<>();
        globalMetricsProperties.put(q6.c_2.class, globalMetricsProto);
        GLOBAL_METRICS_DESCRIPTOR = new n6.c_2("globalMetrics", ValueUtils.toProperties(globalMetricsProperties));
        B8.e_2 appNamespaceTag = B8.e_2.b();
        appNamespaceTag.y = 4;
        q6.a_2 appNamespaceProto = appNamespaceTag.a();
        HashMap appNamespaceProperties = new HashMap<>();
        appNamespaceProperties.put(q6.c_2.class, appNamespaceProto);
        APP_NAMESPACE_DESCRIPTOR = new n6.c_2("appNamespace", ValueUtils.toProperties(appNamespaceProperties));
    }

    @Override
    public final void a(Object o, Object o1) {
        b4.a_2 clientMetrics = (b4.a_2) o;
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        // Fields a to d go out in the order window, log source metrics, global metrics, app
        // namespace. If o or o1 is not of the cast type, a ClassCastException is thrown.
        b4.g_2 window = clientMetrics.a;
        objectEncoderContext.a(WINDOW_DESCRIPTOR, window);
        objectEncoderContext.a(LOG_SOURCE_METRICS_DESCRIPTOR, clientMetrics.b);
        objectEncoderContext.a(GLOBAL_METRICS_DESCRIPTOR, clientMetrics.c);
        objectEncoderContext.a(APP_NAMESPACE_DESCRIPTOR, clientMetrics.d);
    }
}
