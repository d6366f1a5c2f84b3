package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** The per-thread TypedValue that resource lookups reuse instead of allocating one each time. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private TypedValueCache() {
    }

    /** The font resource id's typeface, resolved through ResourcesCompat as LinkResolver asks. */
    public static Typeface get(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
