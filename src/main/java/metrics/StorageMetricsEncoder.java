/*
 * Encodes a GlobalMetrics value as its single nested StorageMetrics field under protobuf tag 1.
 * The context writes the nested fields. ClientMetricsEncoder writes the GlobalMetrics field that
 * this encoder reads.
 */
package metrics;

import app.support.ValueUtils;

import java.util.HashMap;

import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

public final class StorageMetricsEncoder implements ObjectEncoder {
    /**
     * Shared instance with no state; the descriptor is static.
     */
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    static {
        AtProtobuf storageMetricsTag = AtProtobuf.builder();
        storageMetricsTag.tag(1);
        Protobuf storageMetricsProto = storageMetricsTag.build();
        HashMap storageMetricsProperties = new HashMap<>();
        storageMetricsProperties.put(Protobuf.class, storageMetricsProto);
        STORAGE_METRICS_DESCRIPTOR = FieldDescriptor.builder("storageMetrics").withProperty(storageMetricsProto).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        GlobalMetrics metrics = (GlobalMetrics) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // This nested value has type StorageMetrics, the same type CacheSizeEncoder reads.
        StorageMetrics storageMetrics = metrics.getStorageMetricsInternal();
        // The nested value is added as an object, so its current and maximum sizes are written by
        // whatever encoder the context uses for StorageMetrics.
        objectEncoderContext.add(STORAGE_METRICS_DESCRIPTOR, storageMetrics);
    }
}
