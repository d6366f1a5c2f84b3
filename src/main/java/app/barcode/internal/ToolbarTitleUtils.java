package app.barcode.internal;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Collection;
import java.util.Iterator;

import app.view.util.ViewGroupIterator;
import app.view.util.ViewUtilsKt;
import kotlin.collections.CollectionsKt;
import descriptors.CallableMemberDescriptor;
import properties.SpecialPropertyNames;
import resolve.DescriptorNames;
import builtins.BuiltInChecks;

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

    /**
     * Returns whether the descriptor has a special short name and either matches a special
     * fully qualified name without value parameters, or is a built-in that overrides such a descriptor.
     */
    public static boolean isBuiltinOverride(CallableMemberDescriptor descriptor) {
        // The short-name check comes first, so a descriptor that fails it is rejected without its
        // fully qualified name or overrides being examined.
        if (!SpecialPropertyNames.shortNames.contains(descriptor.getName())) {
            return false;
        }
        // A match on fqName with no value parameters is accepted at once. Otherwise only a
        // built-in whose override chain reaches such a descriptor counts.
        if (!CollectionsKt.contains(SpecialPropertyNames.fqNames, DescriptorNames.fqNameOf(descriptor)) || !descriptor.getValueParameters().isEmpty()) {
            if (!BuiltInChecks.isBuiltIn(descriptor)) {
                return false;
            }
            Collection overriddenDescriptors = descriptor.getOverriddenDescriptors();
            if (!overriddenDescriptors.isEmpty()) {
                Iterator it = overriddenDescriptors.iterator();
                while (it.hasNext()) {
                    CallableMemberDescriptor overridden = (CallableMemberDescriptor) it.next();
                    // Recursion walks up the overridden descriptors and stops at a match or at a
                    // descriptor with no overrides.
                    if (isBuiltinOverride(overridden)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
