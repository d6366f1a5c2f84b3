package app.support;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.support2.ViewBindingAdapters;

/** Visibility and toolbar accessibility adapters the list and details bindings call. */
public final class BindingAdaptersKt {

    private BindingAdaptersKt() {
    }

    public static final void setVisible(@NonNull final View view, final boolean visible) {
        ViewBindingAdapters.setVisibleOrGone(view, visible);
    }

    /** Marks the toolbar's title as an accessibility heading. */
    public static final void setupAccessibility(@NonNull final Toolbar toolbar) {
        ViewBindingAdapters.setToolbarHeading(toolbar);
    }
}
