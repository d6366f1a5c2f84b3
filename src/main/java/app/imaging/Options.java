/*
 * Holds chosen option values in a map keyed by Option and also serves as a cache Key.
 * updateDiskCacheKey feeds each entry to its option's updater, and equality and hashing come from
 * the map, so two instances holding the same option-value pairs match. Callers fill the public
 * values map directly, and getOptionValue falls back to the option's default.
 */
package app.imaging;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values;

    public Options() {
        this.values = new CachedHashCodeArrayMap();
    }

    /**
     * Entries are fed to the digest in the map's index order, one updater call per entry.
     */
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option key = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = key.updater;
            // The key's bytes are encoded once and cached on the Option, where every Options that
            // holds it shares them.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    public final Object getOptionValue(Option option) {
        ArrayMap map = this.values;
        // containsKey separates a stored null from a missing entry. If the map holds option→null
        // this returns null, and the option's defaultValue comes back only when the option is
        // absent.
        return map.containsKey(option) ? map.getOrDefault(option, null) : option.defaultValue;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options other = (Options) obj;
            return this.values.equals(other.values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
