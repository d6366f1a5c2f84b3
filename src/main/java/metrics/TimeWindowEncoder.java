package metrics;

import java.io.IOException;
import java.util.HashMap;

import app.support.ValueUtils;

/**
 * Writes a time window as two longs, start then end in milliseconds, numbered 1 and 2.
 */
public final class TimeWindowEncoder implements n6.d_2 {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final n6.c_2 START_MS_DESCRIPTOR;
    public static final n6.c_2 END_MS_DESCRIPTOR;

    static {
        B8.e_2 startMsTag = B8.e_2.b();
        startMsTag.y = 1;
        q6.a_2 startMsProto = startMsTag.a();
        HashMap startMsProperties = new HashMap<>();
        startMsProperties.put(q6.c_2.class, startMsProto);
        START_MS_DESCRIPTOR = new n6.c_2("startMs", ValueUtils.toProperties(startMsProperties));
        B8.e_2 endMsTag = B8.e_2.b();
        endMsTag.y = 2;
        q6.a_2 endMsProto = endMsTag.a();
        HashMap endMsProperties = new HashMap<>();
        endMsProperties.put(q6.c_2.class, endMsProto);
        END_MS_DESCRIPTOR = new n6.c_2("endMs", ValueUtils.toProperties(endMsProperties));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        b4.g_2 timeWindow = (b4.g_2) o;
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        // Both values are written as stored, with no conversion.
        long startMs = timeWindow.a;
        objectEncoderContext.b(START_MS_DESCRIPTOR, startMs);
        objectEncoderContext.b(END_MS_DESCRIPTOR, timeWindow.b);
    }
}
