// Stand-in for com.google.firebase.perf.util.Timer of Firebase Performance Monitoring
// (com.google.firebase:firebase-perf), which has no served version here. It holds the members the
// tree calls: the (wall clock, elapsed realtime) constructor and getDurationMicros.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {

    /** Wall-clock time of the start, in microseconds since the epoch. */
    private final long wallClockMicros;
    /** Monotonic time of the start (elapsed realtime), in microseconds. */
    private final long elapsedRealtimeMicros;

    /** Starts now. */
    public Timer() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()),
                TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public Timer(long wallClockMicros, long elapsedRealtimeMicros) {
        this.wallClockMicros = wallClockMicros;
        this.elapsedRealtimeMicros = elapsedRealtimeMicros;
    }

    public long getMicros() {
        return wallClockMicros;
    }

    /** Microseconds from the start until now, measured on the monotonic clock. */
    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()) - elapsedRealtimeMicros;
    }
}
