// Stand-in for com.google.firebase.perf.FirebasePerformance of Firebase Performance Monitoring
// (com.google.firebase:firebase-perf), which has no served version here. It holds the members the
// tree calls: getInstance and newTrace. Traces that stop are kept in memory (nothing is sent
// anywhere) and can be read back through getStoppedTraces.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    private final List<Trace> stoppedTraces = Collections.synchronizedList(new ArrayList<>());

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    /** A new trace with the given name; it measures from start() to stop(). */
    public Trace newTrace(String traceName) {
        return new Trace(traceName, this);
    }

    /** Called by a trace when it stops. */
    public void record(Trace trace) {
        stoppedTraces.add(trace);
    }

    public List<Trace> getStoppedTraces() {
        synchronized (stoppedTraces) {
            return new ArrayList<>(stoppedTraces);
        }
    }
}
