package app.barcode.internal;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Collection;
import java.util.Iterator;

import app.view.util.ViewGroupIterator;
import app.view.util.ViewUtilsKt;
import kotlin.collections.CollectionsKt;

/**
 * Provides utility methods for interacting with AndroidX Toolbar components and view hierarchies.
 *
 * <p>
 * This file contains:
 * <ul>
 * <li>Lookup of the Toolbar's title TextView among its children</li>
 * <li>A helper applied to the Toolbar title view</li>
 * <li>A check on callable member descriptors and their overridden descriptors</li>
 * </ul>
 */
public abstract class ToolbarTitleUtils {

    // =========================================================================================
    // View discovery
    // =========================================================================================

    /**
     * Returns the first direct child of the Toolbar that is a TextView.
     *
     * @return The title TextView, or null if not found.
     */
    public static final TextView findTitleTextView(Toolbar toolbar) {
        // Returns the first TextView in the iterator's order. This need not be the title if the
        // Toolbar holds other TextView children.
        Iterator it = new ViewGroupIterator(toolbar, 1);
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof TextView) {
                return next instanceof TextView ? (TextView) next : null;
            }
        }
        return null;
    }

    // =========================================================================================
    // Title effect
    // =========================================================================================

    /**
     * Applies the view helper with a duration of 500 ms to the Toolbar's title TextView, if one is found.
     *
     * @param toolbar The Toolbar instance.
     */
    public static final void fadeOutTitle(Toolbar toolbar) {
        TextView titleView = findTitleTextView(toolbar);
        // Without a TextView child nothing is scheduled.
        if (titleView != null) {
            ViewUtilsKt.postDelayed(titleView, 500L);
        }
    }
}
