package app.analytics2;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Reads and writes one object under a SharedPreferences key as JSON, typed by the given token;
 * the preferences object is resolved lazily on first use.
 */
public final class ObjectPreferenceDelegate {
    public final Lazy preferences;
    public final String key;
    public final TypeToken typeToken;

    public ObjectPreferenceDelegate(Lazy preferences, String key, TypeToken typeToken) {
        this.preferences = preferences;
        this.key = key;
        this.typeToken = typeToken;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns null when the key was never written.
        String json = ((SharedPreferences) this.preferences.getValue()).getString(this.key, null);
        return json != null ? new Gson().fromJson(json, this.typeToken.getType()) : null;
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value removes the key.
        String json = value != null ? new Gson().toJson(value, this.typeToken.getType()) : null;
        ((SharedPreferences) this.preferences.getValue()).edit().putString(this.key, json).apply();
    }
}
