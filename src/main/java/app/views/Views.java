package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup the hand-inflated dashboard rows use (MultiTypeSectionAdapter,
 * DashboardSectionAdapter, SingleTextAdapter): {@link ViewBindings#findChildViewById}.
 */
public final class Views {
    private Views() {
    }

    /** The view with {@code id} under {@code rootView}, or null when the layout has none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** {@link #findChildViewById} under the name the tooltip layout's inflate listener calls. */
    public static <T extends View> T findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
