package metrics;

import app.support.ValueUtils;

import java.util.HashMap;

/**
 * Writes one field, the storage metrics, under a descriptor numbered 1.
 */
public final class StorageMetricsEncoder implements n6.d_2 {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final n6.c_2 STORAGE_METRICS_DESCRIPTOR;

    static {
        B8.e_2 storageMetricsTag = B8.e_2.b();
        storageMetricsTag.y = 1;
        q6.a_2 storageMetricsProto = storageMetricsTag.a();
        HashMap storageMetricsProperties = new HashMap<>();
        storageMetricsProperties.put(q6.c_2.class, storageMetricsProto);
        STORAGE_METRICS_DESCRIPTOR = new n6.c_2("storageMetrics", ValueUtils.toProperties(storageMetricsProperties));
    }

    @Override
    public final void a(Object o, Object o1) {
        b4.b_2 metrics = (b4.b_2) o;
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        // This nested value has type b4.f, the same type CacheSizeEncoder reads.
        b4.f storageMetrics = metrics.a;
        objectEncoderContext.a(STORAGE_METRICS_DESCRIPTOR, storageMetrics);
    }
}
