/*
 * Encodes a StorageMetrics value as two protobuf fields: the current cache size in bytes under tag
 * 1 and the maximum cache size under tag 2. The static block builds one FieldDescriptor per field,
 * each carrying a Protobuf property with its tag. The shared INSTANCE writes both fields through
 * the context passed to encode. StorageMetricsEncoder writes a nested value of this same type.
 */
package metrics;

import java.io.IOException;
import java.util.HashMap;

import app.support.ValueUtils;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

public final class CacheSizeEncoder implements ObjectEncoder {
    /**
     * Shared instance with no state of its own; every encode call uses the static descriptors.
     */
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR;
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES_DESCRIPTOR;

    static {
        AtProtobuf currentCacheSizeTag = AtProtobuf.builder();
        // The tag is the field number on the wire, so changing it changes the encoded output that
        // readers expect.
        currentCacheSizeTag.tag(1);
        Protobuf currentCacheSizeProto = currentCacheSizeTag.build();
        HashMap currentCacheSizeProperties = new HashMap<>();
        currentCacheSizeProperties.put(Protobuf.class, currentCacheSizeProto);
        CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR = FieldDescriptor.builder("currentCacheSizeBytes").withProperty(currentCacheSizeProto).build();
        AtProtobuf maxCacheSizeTag = AtProtobuf.builder();
        // The maximum size takes tag 2, after the current size.
        maxCacheSizeTag.tag(2);
        Protobuf maxCacheSizeProto = maxCacheSizeTag.build();
        HashMap maxCacheSizeProperties = new HashMap<>();
        maxCacheSizeProperties.put(Protobuf.class, maxCacheSizeProto);
        MAX_CACHE_SIZE_BYTES_DESCRIPTOR = FieldDescriptor.builder("maxCacheSizeBytes").withProperty(maxCacheSizeProto).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // The current size is written before the maximum. Both go through add(FieldDescriptor, long),
        // unlike the object fields other encoders send through add(FieldDescriptor, Object).
        long currentCacheSizeBytes = storageMetrics.getCurrentCacheSizeBytes();
        objectEncoderContext.add(CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR, currentCacheSizeBytes);
        // Sizes are written as raw longs with no range check, so zero or negative values pass
        // through unchanged.
        objectEncoderContext.add(MAX_CACHE_SIZE_BYTES_DESCRIPTOR, storageMetrics.getMaxCacheSizeBytes());
    }
}
