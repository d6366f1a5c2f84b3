// Stand-in for AndroidX core's private colour-list cache key: resources and theme, equal when both are.
package res;

import android.content.res.Resources;

import java.util.Objects;

public final class ColorStateListCacheKey {
    public final Resources mResources;
    public final Resources.Theme mTheme;

    public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
        mResources = resources;
        mTheme = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorStateListCacheKey && mResources.equals(((ColorStateListCacheKey) o).mResources)
                && Objects.equals(mTheme, ((ColorStateListCacheKey) o).mTheme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mResources, mTheme);
    }
}
