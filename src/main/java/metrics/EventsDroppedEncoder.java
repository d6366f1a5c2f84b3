/*
 * Encodes a LogEventDropped value as two protobuf fields: the count of dropped events under tag 1
 * and the reason under tag 3. The static block builds the descriptors once, and the shared
 * INSTANCE uses them. LogSourceEncoder writes the list these values come in.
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
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class EventsDroppedEncoder implements ObjectEncoder {
    /**
     * Shared instance with no state; both descriptors are static.
     */
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        AtProtobuf eventsDroppedCountTag = AtProtobuf.builder();
        eventsDroppedCountTag.tag(1);
        Protobuf eventsDroppedCountProto = eventsDroppedCountTag.build();
        HashMap eventsDroppedCountProperties = new HashMap<>();
        eventsDroppedCountProperties.put(Protobuf.class, eventsDroppedCountProto);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = FieldDescriptor.builder("eventsDroppedCount").withProperty(eventsDroppedCountProto).build();
        AtProtobuf reasonTag = AtProtobuf.builder();
        // The reason's tag is 3 and the count's is 1, so tag numbers here do not simply follow
        // field order.
        reasonTag.tag(3);
        Protobuf reasonProto = reasonTag.build();
        HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(Protobuf.class, reasonProto);
        REASON_DESCRIPTOR = FieldDescriptor.builder("reason").withProperty(reasonProto).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        LogEventDropped eventsDropped = (LogEventDropped) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        long eventsDroppedCount = eventsDropped.getEventsDroppedCount();
        // The count goes through add(FieldDescriptor, long), as long values do in the other encoders.
        // The reason goes through add(FieldDescriptor, Object).
        objectEncoderContext.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, eventsDroppedCount);
        // The reason is added as an object, so the context decides how its value is written.
        objectEncoderContext.add(REASON_DESCRIPTOR, eventsDropped.getReason());
    }
}
