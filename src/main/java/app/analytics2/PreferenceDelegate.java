/*
 * Binds one SharedPreferences key to a delegated property and reads or writes it as a long or a
 * string. The preferences come from a Lazy, so they are not fetched until the first get or set.
 * Every accessor rejects a null thisRef or property but otherwise ignores both; only the stored
 * key decides what is read or written.
 */
package app.analytics2;

import android.content.SharedPreferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate {
    public final String key;
    public final Lazy preferences;

    public PreferenceDelegate(Lazy preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * An absent key reads as 0, so a missing value and a stored zero look the same.
     */
    public Long getLong2(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return Long.valueOf(((SharedPreferences) this.preferences.getValue()).getLong(this.key, 0L));
    }

    /**
     * An absent key yields null here rather than an empty string.
     */
    public String getString2(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return ((SharedPreferences) this.preferences.getValue()).getString(this.key, null);
    }

    /** getString2 under the name SettingsViewModel calls (a delegate's getValue). */
    public String getValue(Object thisRef, KProperty property) {
        return getString2(thisRef, property);
    }

    /**
     * apply() updates the in-memory preferences at once, so later reads see the new value, but the
     * disk write happens asynchronously.
     */
    public void setLong(Object thisRef, KProperty property, long value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ((SharedPreferences) this.preferences.getValue()).edit().putLong(this.key, value).apply();
    }

    public void setString(Object thisRef, KProperty property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ((SharedPreferences) this.preferences.getValue()).edit().putString(this.key, value).apply();
    }
}
