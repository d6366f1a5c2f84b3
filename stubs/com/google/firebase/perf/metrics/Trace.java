// Stand-in for com.google.firebase.perf.metrics.Trace of Firebase Performance Monitoring
// (com.google.firebase:firebase-perf), which has no served version here. It holds the members the
// tree calls: start, putAttribute and stop. A trace measures the time between start and stop and
// keeps its attributes; on stop it hands itself to the FirebasePerformance instance that made it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import com.google.firebase.perf.FirebasePerformance;

import java.util.HashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final FirebasePerformance owner;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1;
    private long durationNanos = -1;

    public Trace(String name, FirebasePerformance owner) {
        this.name = name;
        this.owner = owner;
    }

    public void start() {
        if (startNanos < 0) {
            startNanos = SystemClock.elapsedRealtimeNanos();
        }
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    /** Ends the measurement; a trace that never started, or has stopped already, is not recorded. */
    public void stop() {
        if (startNanos < 0 || durationNanos >= 0) {
            return;
        }
        durationNanos = SystemClock.elapsedRealtimeNanos() - startNanos;
        owner.record(this);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public long getDurationNanos() {
        return durationNanos;
    }
}
