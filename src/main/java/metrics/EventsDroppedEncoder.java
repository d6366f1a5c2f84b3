package metrics;

import java.io.IOException;
import java.util.HashMap;

import app.support.ValueUtils;

/**
 * Writes the dropped-event count as a long and then the reason.
 */
public final class EventsDroppedEncoder implements n6.d_2 {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final n6.c_2 EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final n6.c_2 REASON_DESCRIPTOR;

    static {
        // The count takes number 1 and the reason number 3. No descriptor here is given 2.
        B8.e_2 eventsDroppedCountTag = B8.e_2.b();
        eventsDroppedCountTag.y = 1;
        q6.a_2 eventsDroppedCountProto = eventsDroppedCountTag.a();
        HashMap eventsDroppedCountProperties = new HashMap<>();
        eventsDroppedCountProperties.put(q6.c_2.class, eventsDroppedCountProto);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new n6.c_2("eventsDroppedCount", ValueUtils.toProperties(eventsDroppedCountProperties));
        B8.e_2 reasonTag = B8.e_2.b();
        reasonTag.y = 3;
        q6.a_2 reasonProto = reasonTag.a();
        HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(q6.c_2.class, reasonProto);
        REASON_DESCRIPTOR = new n6.c_2("reason", ValueUtils.toProperties(reasonProperties));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        b4.d_2 eventsDropped = (b4.d_2) o;
        n6.e_2 objectEncoderContext = (n6.e_2) o1;
        long eventsDroppedCount = eventsDropped.a;
        // The count goes through b(), as long values do in the other encoders. The reason goes
        // through a().
        objectEncoderContext.b(EVENTS_DROPPED_COUNT_DESCRIPTOR, eventsDroppedCount);
        objectEncoderContext.a(REASON_DESCRIPTOR, eventsDropped.b);
    }
}
