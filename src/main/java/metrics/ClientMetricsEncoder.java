/*
 * Encodes a ClientMetrics value as four protobuf fields: the time window, the list of log source
 * metrics, the global metrics and the app namespace. Static descriptors pair each field name with
 * its Protobuf tag. encode passes each value to the context through add(FieldDescriptor, Object),
 * so the context decides how nested values are written. The document's TimeWindowEncoder,
 * LogSourceEncoder and StorageMetricsEncoder take the types of the first three fields.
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
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class ClientMetricsEncoder implements ObjectEncoder {
    /**
     * Shared instance with no state; all four descriptors are static.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor WINDOW_DESCRIPTOR;
    public static final FieldDescriptor LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final FieldDescriptor GLOBAL_METRICS_DESCRIPTOR;
    public static final FieldDescriptor APP_NAMESPACE_DESCRIPTOR;

    static {
        // The descriptors are built the same way and differ only by name and the number set on y.
        // The numbers run 1 to 4, in the same order encode() writes the fields.
        AtProtobuf windowTag = AtProtobuf.builder();
        windowTag.tag(1);
        Protobuf windowProto = windowTag.build();
        HashMap windowProperties = new HashMap<>();
        windowProperties.put(Protobuf.class, windowProto);
        WINDOW_DESCRIPTOR = FieldDescriptor.builder("window").withProperty(windowProto).build();
        AtProtobuf logSourceMetricsTag = AtProtobuf.builder();
        logSourceMetricsTag.tag(2);
        Protobuf logSourceMetricsProto = logSourceMetricsTag.build();
        HashMap logSourceMetricsProperties = new HashMap<>();
        logSourceMetricsProperties.put(Protobuf.class, logSourceMetricsProto);
        LOG_SOURCE_METRICS_DESCRIPTOR = FieldDescriptor.builder("logSourceMetrics").withProperty(logSourceMetricsProto).build();
        AtProtobuf globalMetricsTag = AtProtobuf.builder();
        globalMetricsTag.tag(3);
        Protobuf globalMetricsProto = globalMetricsTag.build();
        HashMap globalMetricsProperties = new HashMap<>();
        globalMetricsProperties.put(Protobuf.class, globalMetricsProto);
        GLOBAL_METRICS_DESCRIPTOR = FieldDescriptor.builder("globalMetrics").withProperty(globalMetricsProto).build();
        AtProtobuf appNamespaceTag = AtProtobuf.builder();
        appNamespaceTag.tag(4);
        Protobuf appNamespaceProto = appNamespaceTag.build();
        HashMap appNamespaceProperties = new HashMap<>();
        appNamespaceProperties.put(Protobuf.class, appNamespaceProto);
        APP_NAMESPACE_DESCRIPTOR = FieldDescriptor.builder("appNamespace").withProperty(appNamespaceProto).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // The four fields go out in the order window, log source metrics, global metrics, app
        // namespace. If o or o1 is not of the cast type, a ClassCastException is thrown.
        TimeWindow window = clientMetrics.getWindowInternal();
        // The window is read through getWindowInternal and written as one nested value.
        objectEncoderContext.add(WINDOW_DESCRIPTOR, window);
        // The whole list is added as one field, and the context decides how each element is
        // written.
        objectEncoderContext.add(LOG_SOURCE_METRICS_DESCRIPTOR, clientMetrics.getLogSourceMetricsList());
        objectEncoderContext.add(GLOBAL_METRICS_DESCRIPTOR, clientMetrics.getGlobalMetricsInternal());
        // The app namespace is added as an object field, like the three nested values before it.
        objectEncoderContext.add(APP_NAMESPACE_DESCRIPTOR, clientMetrics.getAppNamespace());
    }
}
