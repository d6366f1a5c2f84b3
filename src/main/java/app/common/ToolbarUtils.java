package app.common;

import androidx.appcompat.widget.Toolbar;

import app.support2.ViewBindingAdapters;

/** Toolbar helpers under the name the checked-out items screen calls. */
public final class ToolbarUtils {
    private ToolbarUtils() {
    }

    /** Readies the toolbar for screen readers: its title is marked as the heading. */
    public static void applyAccessibility(Toolbar toolbar) {
        ViewBindingAdapters.setToolbarHeading(toolbar);
    }
}
