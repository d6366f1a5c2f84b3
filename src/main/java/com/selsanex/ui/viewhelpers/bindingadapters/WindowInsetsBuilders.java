/*
 * Static wrappers over WindowInsets.Builder: create an empty builder, copy one from existing
 * insets, or set stable or system-window insets on a builder.
 */
package com.selsanex.ui.viewhelpers.bindingadapters;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static final WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static final WindowInsets.Builder copyInsetsBuilder(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static final void setStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        // The builder is changed in place, so its returned self is discarded.
        builder.setStableInsets(insets);
    }

    public static final void setSystemInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
