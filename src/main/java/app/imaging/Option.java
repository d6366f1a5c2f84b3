/*
 * A named setting with a default value and a CacheKeyUpdater that decides how it enters the
 * disk-cache digest. Options stores these as map keys and reads the default when no value is set.
 */
package app.imaging;

import app.support.ValueUtils;

import android.text.TextUtils;

import p5.EmptyCacheKeyUpdater;

public final class Option {
    public static final EmptyCacheKeyUpdater EMPTY_UPDATER = new EmptyCacheKeyUpdater(18);
    public final String key;
    public final Object defaultValue;
    public final CacheKeyUpdater updater;
    /**
     * Options fills this on the first digest and then reuses it. It is volatile so other threads
     * see the cached array, and a race can only encode the same key twice.
     */
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, CacheKeyUpdater updater) {
        // A null or empty key is rejected because equality and hashing rest on the key alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    public static Option of(String key, Object defaultValue) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    /**
     * Only the key string counts. Two options with the same name but different defaults or
     * updaters are equal, so they replace each other in an Options map.
     */
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option that = (Option) o;
            return this.key.equals(that.key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return ValueUtils.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
