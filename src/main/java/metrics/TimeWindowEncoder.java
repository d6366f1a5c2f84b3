/*
 * Encodes a TimeWindow as two long protobuf fields, start milliseconds under tag 1 and end
 * milliseconds under tag 2. The descriptors are built once in the static block.
 * ClientMetricsEncoder writes a window field of this type.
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
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class TimeWindowEncoder implements ObjectEncoder {
    /**
     * Shared instance with no state; both descriptors are static.
     */
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor START_MS_DESCRIPTOR;
    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {
        AtProtobuf startMsTag = AtProtobuf.builder();
        startMsTag.tag(1);
        Protobuf startMsProto = startMsTag.build();
        HashMap startMsProperties = new HashMap<>();
        startMsProperties.put(Protobuf.class, startMsProto);
        START_MS_DESCRIPTOR = FieldDescriptor.builder("startMs").withProperty(startMsProto).build();
        AtProtobuf endMsTag = AtProtobuf.builder();
        endMsTag.tag(2);
        Protobuf endMsProto = endMsTag.build();
        HashMap endMsProperties = new HashMap<>();
        endMsProperties.put(Protobuf.class, endMsProto);
        END_MS_DESCRIPTOR = FieldDescriptor.builder("endMs").withProperty(endMsProto).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        TimeWindow timeWindow = (TimeWindow) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        long startMs = timeWindow.getStartMs();
        // Start is written before end. Nothing checks that start comes before end, so an inverted
        // window is encoded as given.
        objectEncoderContext.add(START_MS_DESCRIPTOR, startMs);
        objectEncoderContext.add(END_MS_DESCRIPTOR, timeWindow.getEndMs());
    }
}
