package app.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Map;

/**
 * Logs app events and messages to crash reporting: an event's parameters become custom keys of
 * the next report and its name a line of that report's log.
 */
public final class FirebaseMessenger {
    public final FirebaseCrashlytics crashlytics;

    public FirebaseMessenger(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void logEvent(String name, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            crashlytics.setCustomKey(param.getKey(), param.getValue());
        }
        crashlytics.log(name);
    }

    public void log(String message) {
        crashlytics.log(message);
    }

    // The same calls under the other forms the callers use.

    public void logEvent(String name) {
        logEvent(name, Collections.emptyMap());
    }

    public void logEventWithParams(String name, Map<String, String> params) {
        logEvent(name, params);
    }

    public void logMessage(String message) {
        log(message);
    }
}
