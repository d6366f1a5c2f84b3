// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics of Firebase Crashlytics
// (com.google.firebase:firebase-crashlytics), which has no served version here. It holds the
// members the tree calls: log and setCustomKey. Log lines and custom keys are kept in memory for
// the report they would annotate, and log lines also go to the log; nothing leaves the machine.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private final List<String> logLines = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    public FirebaseCrashlytics() {
    }

    /** Adds a line to the log kept for the next report. */
    public void log(String message) {
        logLines.add(message);
        Log.d("FirebaseCrashlytics", message);
    }

    /** Sets a key-value pair kept with the next report; a later value for the key replaces it. */
    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public List<String> getLogLines() {
        synchronized (logLines) {
            return new ArrayList<>(logLines);
        }
    }

    public Map<String, String> getCustomKeys() {
        synchronized (customKeys) {
            return new LinkedHashMap<>(customKeys);
        }
    }
}
