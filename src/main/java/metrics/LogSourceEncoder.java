/*
 * Encodes one LogSourceMetrics entry as its log source string under protobuf tag 1 and its list of
 * dropped-event records under tag 2. ClientMetricsEncoder writes a list of these entries. Each
 * dropped-event record has the type that EventsDroppedEncoder reads.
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
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

public final class LogSourceEncoder implements ObjectEncoder {
    /**
     * Shared instance with no state; both descriptors are static.
     */
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        AtProtobuf logSourceTag = AtProtobuf.builder();
        logSourceTag.tag(1);
        Protobuf logSourceProto = logSourceTag.build();
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(Protobuf.class, logSourceProto);
        LOG_SOURCE_DESCRIPTOR = FieldDescriptor.builder("logSource").withProperty(logSourceProto).build();
        AtProtobuf logEventDroppedTag = AtProtobuf.builder();
        // Tag 2 fixes the wire field number of the dropped-event list.
        logEventDroppedTag.tag(2);
        Protobuf logEventDroppedProto = logEventDroppedTag.build();
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(Protobuf.class, logEventDroppedProto);
        LOG_EVENT_DROPPED_DESCRIPTOR = FieldDescriptor.builder("logEventDropped").withProperty(logEventDroppedProto).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // The source is a String. The second field is written through add(FieldDescriptor, Object), like the nested fields
        // in ClientMetricsEncoder.
        String logSource = logSourceMetrics.getLogSource();
        objectEncoderContext.add(LOG_SOURCE_DESCRIPTOR, logSource);
        // The list is added as one field, and the context writes each record.
        objectEncoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, logSourceMetrics.getLogEventDroppedList());
    }
}
