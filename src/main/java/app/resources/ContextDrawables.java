package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Reads a drawable resource in the context's theme, as ContextCompat does on every API level. */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
