package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a color resource in the context's theme, as ContextCompat does on every API level. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getColor under the name LinkResolver calls it by. */
    public static int get(Context context, int id) {
        return getColor(context, id);
    }
}
