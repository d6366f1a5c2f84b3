package app.delegates;

import android.content.SharedPreferences;

import java.util.Date;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * Keeps a date under the property's name as its time in milliseconds; -1 stands for no date.
 * index is the property's entry in the owner's delegatedProperties.
 */
public final class MultiPreferenceDelegate {
    public final int index;
    public final Lazy preferences;

    public MultiPreferenceDelegate(int index, Lazy preferences) {
        this.index = index;
        this.preferences = preferences;
    }

    public Date getValue(Object thisRef, KProperty property) {
        long time = ((SharedPreferences) preferences.getValue()).getLong(property.getName(), -1L);
        return time == -1L ? null : new Date(time);
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        Date date = (Date) value;
        ((SharedPreferences) preferences.getValue()).edit().putLong(property.getName(), date != null ? date.getTime() : -1L).apply();
    }
}
