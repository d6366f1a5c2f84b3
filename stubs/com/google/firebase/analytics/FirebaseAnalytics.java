// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics
// (com.google.firebase:firebase-analytics), which has no served version here. It holds the members
// the tree calls: getInstance, logEvent and the screen_view names. Logged events are kept in
// memory, in order, and written to the log; nothing leaves the machine.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event: its name under "name", its parameters (if any) under "params". */
    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("name", name);
        if (params != null) {
            event.putBundle("params", new Bundle(params));
        }
        events.add(event);
        Log.d("FirebaseAnalytics", "Logging event: " + name + (params != null ? ", " + params : ""));
    }

    /** The events logged so far, oldest first. */
    public List<Bundle> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
