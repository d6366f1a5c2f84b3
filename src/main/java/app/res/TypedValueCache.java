package app.res;

import android.util.TypedValue;

/** The per-thread TypedValue that resource lookups reuse instead of allocating one each time. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
