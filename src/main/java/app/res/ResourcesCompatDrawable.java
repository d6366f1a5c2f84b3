package app.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Loads a drawable resource for the given theme, as ResourcesCompat does on every API level. */
public final class ResourcesCompatDrawable {
    private ResourcesCompatDrawable() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
