// Stand-in for AndroidX core's private colour-list cache entry: the list, the configuration and the theme's hash.
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorStateListCacheEntry {
    public final ColorStateList mValue;
    public final Configuration mConfiguration;
    public final int mThemeHash;

    public ColorStateListCacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        mValue = value;
        mConfiguration = configuration;
        mThemeHash = theme == null ? 0 : theme.hashCode();
    }
}
