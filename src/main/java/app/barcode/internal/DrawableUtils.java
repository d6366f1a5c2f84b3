/*
 * Resolves drawables and color state lists for a Context, and reads the system status bar height.
 * getColorStateList first checks a process-wide cache in ResourcesCompat that is keyed by
 * Resources and Theme and guarded by sColorStateCacheLock. On a miss it inflates XML color
 * resources itself and caches them. For plain colors, or when inflation fails, it falls back to
 * Api23Impl.
 */
package app.barcode.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

import res.Api23Impl;
import res.ColorStateListCacheEntry;
import res.ColorStateListCacheKey;
import res.ColorStateListInflaterCompat;
import res.ResourcesCompat;

public abstract class DrawableUtils {

    /**
     * Loads a Drawable for the given resource id.
     *
     * @param context    Context to use
     * @param drawableId Id of the drawable resource
     * @return Drawable
     */
    public static Drawable getDrawable(Context context, int drawableId) {
        return ResourceManagerInternal.get().getDrawable(context, drawableId);
    }

    /**
     * Loads a ColorStateList for the given resource id. Lists inflated from XML are cached per
     * resources and theme.
     *
     * @param context Context to use
     * @param colorId Id of the color resource
     * @return ColorStateList
     */
    public static ColorStateList getColorStateList(Context context, int colorId) {
        Resources resources = context.getResources();
        ColorStateList value;

        Resources.Theme theme = context.getTheme();
        // The key pairs the Resources with the Theme, and the same key is reused when storing, so
        // lookup and insert reach the same map slot.
        ColorStateListCacheKey key = new ColorStateListCacheKey(resources, theme);
        synchronized (ResourcesCompat.sColorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> theme2CslArray = (SparseArray<ColorStateListCacheEntry>) ResourcesCompat.sColorStateCaches.get(key);
            value = null;
            if (theme2CslArray != null && theme2CslArray.size() > 0) {
                ColorStateListCacheEntry csl = (ColorStateListCacheEntry) theme2CslArray.get(colorId);
                if (csl != null) {
                    // An entry is served only if the configuration still matches and the theme
                    // hash agrees, with hash 0 standing for a null theme; otherwise it is removed
                    // so the fresh value stored below replaces it.
                    if (csl.mConfiguration.equals(resources.getConfiguration())
                            && ((theme == null && csl.mThemeHash == 0) || (theme != null && csl.mThemeHash == theme.hashCode()))) {
                        value = csl.mValue;
                    } else {
                        theme2CslArray.remove(colorId);
                    }
                }
            }
        }
        if (value != null) {
            return value;
        }

        // One TypedValue per thread is reused across calls, so getValue overwrites it instead of
        // allocating a new one.
        ThreadLocal threadLocal = ResourcesCompat.sTempTypedValue;
        TypedValue value2 = (TypedValue) threadLocal.get();
        if (value2 == null) {
            value2 = new TypedValue();
            threadLocal.set(value2);
        }
        resources.getValue(colorId, value2, true);
        // types 28..31 are color ints; anything else is inflated from XML
        if (value2.type < 28
                || value2.type > 31) {
            XmlResourceParser xml = resources.getXml(colorId);
            try {
                value = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                // An inflation failure leaves value null, so control reaches the Api23Impl
                // fallback instead of throwing.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (value != null) {
            // Inflation ran outside the lock, so two threads can both miss and inflate the same
            // id; each then stores its entry under the lock.
            synchronized (ResourcesCompat.sColorStateCacheLock) {
                WeakHashMap weakHashMap = ResourcesCompat.sColorStateCaches;
                SparseArray sparseArray = (SparseArray) weakHashMap.get(key);
                if (sparseArray == null) {
                    sparseArray = new SparseArray();
                    weakHashMap.put(key, sparseArray);
                }
                sparseArray.append(colorId, new ColorStateListCacheEntry(value, key.mResources.getConfiguration(), theme));
            }
            return value;
        }

        // This path is reached for color-int types 28 to 31 and for failed inflation; nothing is
        // cached here.
        return Api23Impl.getColorStateList(resources, colorId, theme);
    }

    public static final int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not defined, which gives a height of 0 rather
        // than a resource lookup error.
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }
}
