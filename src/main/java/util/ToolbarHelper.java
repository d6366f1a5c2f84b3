package util;

import androidx.appcompat.widget.Toolbar;

import app.support2.ViewBindingAdapters;

/** Sets up a screen's toolbar: its title is marked as the accessibility heading. */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    public static void setup(Toolbar toolbar) {
        ViewBindingAdapters.setToolbarHeading(toolbar);
    }
}
