// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of Firebase Remote Config
// (com.google.firebase:firebase-config), which has no served version here. It holds only the
// members the tree calls: setConfigSettingsAsync, fetchAndActivate, activate, getBoolean and
// getString. Values move from a fetched set to the active set on activate; there is no remote
// server here, so a fetch brings no new values and reads give the library's own defaults ("" and
// false) unless values were fetched into the instance.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final Pattern TRUE_VALUES =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private final String namespace;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    /** Bumped by every fetch that goes out; activate compares it with the one last activated. */
    private long fetchedVersion;
    private long activatedVersion;
    private long lastFetchMillis = -1;

    FirebaseRemoteConfig(String namespace) {
        this.namespace = namespace;
    }

    /** Stores the settings; the returned task is already complete. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Fetches (unless the last fetch is younger than the minimum interval), then activates. */
    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            long intervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
            if (lastFetchMillis < 0 || now - lastFetchMillis >= intervalMillis) {
                // No server answers here, so the fetched set keeps what it holds; the fetch still
                // counts as a new one.
                lastFetchMillis = now;
                fetchedVersion++;
            }
        }
        return activate();
    }

    /** Makes the last fetched values the active ones; the task's result says whether anything changed. */
    public Task<Boolean> activate() {
        boolean changed;
        synchronized (this) {
            if (fetchedVersion == activatedVersion) {
                changed = false;
            } else {
                changed = !active.equals(fetched);
                active.clear();
                active.putAll(fetched);
                activatedVersion = fetchedVersion;
            }
        }
        return Tasks.forResult(changed);
    }

    /**
     * What the remote server would hand out for the key: a fetched value, active after the next
     * activate. No server answers here, so only a test's own call sets one.
     */
    public synchronized void putFetched(String key, String value) {
        fetched.put(key, value);
        fetchedVersion++;
    }

    /** The active value as a string; "" when the key has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    /**
     * The active value as a boolean: 1/true/t/yes/y/on are true, anything else (or no value) is
     * false.
     */
    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE_VALUES.matcher(value).matches();
    }
}
