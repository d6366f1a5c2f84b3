// Stand-in for the colour-list cache of AndroidX core's ResourcesCompat (package `res` in this tree), whose
// fields are private in the served library: the lock, the cache per resources and theme, and a per-thread TypedValue.
package res;

import java.util.WeakHashMap;

public final class ResourcesCompat {
    public static final Object sColorStateCacheLock = new Object();
    public static final WeakHashMap<ColorStateListCacheKey, Object> sColorStateCaches = new WeakHashMap<>(0);
    public static final ThreadLocal<Object> sTempTypedValue = new ThreadLocal<>();

    private ResourcesCompat() {
    }
}
