package metrics;

import java.io.IOException;
import java.util.HashMap;

import app.support.ValueUtils;

/**
 * Writes the current and maximum cache sizes as long byte counts, numbered 1 and 2.
 */
public final class CacheSizeEncoder implements n6.d_2 {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final n6.c_2 CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR;
    public static final n6.c_2 MAX_CACHE_SIZE_BYTES_DESCRIPTOR;

    static {
        B8.e_2 currentCacheSizeTag = B8.e_2.b();
        currentCacheSizeTag.y = 1;
        q6.a_2 currentCacheSizeProto = currentCacheSizeTag.a();
        HashMap currentCacheSizeProperties = new HashMap<>();
        currentCacheSizeProperties.put(q6.c_2.class, currentCacheSizeProto);
        CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR = new n6.c_2("currentCacheSizeBytes", ValueUtils.toProperties(currentCacheSizeProperties));
        B8.e_2 maxCacheSizeTag = B8.e_2.b();
        maxCacheSizeTag.y = 2;
        q6.a_2 maxCacheSizeProto = maxCacheSizeTag.a();
        HashMap maxCacheSizeProperties = new HashMap<>();
        maxCacheSizeProperties.put(q6.c_2.class, maxCacheSizeProto);
        MAX_CACHE_SIZE_BYTES_DESCRIPTOR = new n6.c_2("maxCacheSizeBytes", ValueUtils.toProperties(maxCacheSizeProperties));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        b4.f storageMetrics = (b4.f) o;
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        // The current size is written before the maximum. Both go through b(), unlike the object
        // fields other encoders send through a().
        long currentCacheSizeBytes = storageMetrics.a;
        objectEncoderContext.b(CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR, currentCacheSizeBytes);
        objectEncoderContext.b(MAX_CACHE_SIZE_BYTES_DESCRIPTOR, storageMetrics.b);
    }
}
