// Stand-in for AndroidX core's API 23 helper: the framework's themed colour-list lookup.
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class Api23Impl {
    private Api23Impl() {
    }

    public static ColorStateList getColorStateList(Resources res, int id, Resources.Theme theme) {
        return res.getColorStateList(id, theme);
    }
}
