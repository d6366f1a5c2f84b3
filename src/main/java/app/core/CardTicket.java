package app.core;

import java.util.Date;
import java.util.Timer;

/**
 * Timing state that is updated by [ElapsedTimerTask].
 */
public final class CardTicket {
    /**
     * All fields may be null; ElapsedTimerTask reads a null start as zero.
     */
    public Date startTime;
    public Long elapsedMillis;
    public Long accumulatedMillis;
    public Timer timer;

    /** The engagement time counted so far: the last tick's elapsed time, null before any tick. */
    public final Long getAccumulatedTime() {
        return elapsedMillis;
    }
}
