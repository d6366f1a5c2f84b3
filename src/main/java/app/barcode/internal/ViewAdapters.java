package app.barcode.internal;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binds the placeholder rows a shimmer layout includes. They bind no variables, so binding one
 * only clears the layout tag its root carries, as a generated binding does for its root.
 */
public abstract class ViewAdapters {

    public static void initialize(@NonNull final View view) {
        view.setTag(null);
    }

    public static void setUpView(@NonNull final View view) {
        initialize(view);
    }
}
