/*
 * Data-binding adapter that sets a Toolbar's navigation icon and its content description from a
 * NavigationIcon value. Unless focusAfterUpdate is FALSE, it then picks a target view and passes
 * it, with a delay of 50, to ViewUtilsKt.postDelayed. The target is the title view when there is
 * no icon; otherwise it is the view whose content description matches the navigation description.
 * The other five names forward unchanged.
 */
package app.support2;

import app.barcode.internal.ToolbarTitleUtils;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.view.util.ViewUtilsKt;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class ToolbarBindingAdapters {


    public static final void bindNavigationIcon(@NonNull final Toolbar toolbar, @Nullable NavigationIcon navigationIcon, @Nullable final DismissActionProvider dismissActionProvider, @Nullable final Boolean hideNavigation, @Nullable final Boolean focusAfterUpdate) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // Only TRUE hides the icon; null and FALSE keep it.
        if (hideNavigation != null && !hideNavigation.equals(Boolean.FALSE)) {
            navigationIcon = null;
        }
        if (navigationIcon == null) {
            // A null icon, whether passed in or cleared above, becomes NONE, so the switch below
            // never gets null, which would throw NullPointerException.
            navigationIcon = NavigationIcon.NONE;
        }
        CharSequence contentDescription;
        if (dismissActionProvider != null) {
            // The provider receives the final icon value, NONE included; without a provider, the
            // description is cleared.
            contentDescription = dismissActionProvider.getDismissActionDescription(navigationIcon);
        }
        else {
            contentDescription = null;
        }
        Drawable drawable;
        switch (navigationIcon) {
            case CLOSE:
                // CLOSE and BACK load drawables by resource id; NONE and any other value give
                // null, which removes the icon.
                drawable = AppCompatResources.getDrawable(toolbar.getContext(), 2131230890);
                break;
            case BACK:
                drawable = AppCompatResources.getDrawable(toolbar.getContext(), 2131230862);
                break;
            default:
                drawable = null;
                break;
        }
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationContentDescription(contentDescription);
        // Only an explicit FALSE stops here; null goes on to the focus step.
        if (Intrinsics.areEqual(focusAfterUpdate, Boolean.FALSE)) {
            return;
        }
        final NavigationIcon none = NavigationIcon.NONE;
        View titleTextView;
        if (navigationIcon == none) {
            titleTextView = ToolbarTitleUtils.findTitleTextView(toolbar);
        }
        else {
            final CharSequence navigationContentDescription = toolbar.getNavigationContentDescription();
            // A null or empty description means there is no target, since there is no text to
            // match.
            if (navigationContentDescription == null || navigationContentDescription.length() == 0) {
                titleTextView = null;
            }
            else {
                final ArrayList<View> list = new ArrayList<View>();
                // Flag 2 is View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION, so views are matched on
                // content description, and the first match is taken.
                toolbar.findViewsWithText(list, toolbar.getNavigationContentDescription(), 2);
                titleTextView = (View) CollectionsKt.firstOrNull(list);
            }
        }
        // When no target is found, nothing is posted.
        if (titleTextView != null) {
            ViewUtilsKt.postDelayed(titleTextView, 50L);
            return;
        }
    }

    // The bindings call bindNavigationIcon under these names too.

    public static final void bindNavigation(@NonNull final Toolbar toolbar, @Nullable final NavigationIcon navigationIcon, @Nullable final DismissActionProvider dismissActionProvider, @Nullable final Boolean hideNavigation, @Nullable final Boolean focusAfterUpdate) {
        bindNavigationIcon(toolbar, navigationIcon, dismissActionProvider, hideNavigation, focusAfterUpdate);
    }

    public static final void setNavigation(@NonNull final Toolbar toolbar, @Nullable final NavigationIcon navigationIcon, @Nullable final DismissActionProvider dismissActionProvider, @Nullable final Boolean hideNavigation, @Nullable final Boolean focusAfterUpdate) {
        bindNavigationIcon(toolbar, navigationIcon, dismissActionProvider, hideNavigation, focusAfterUpdate);
    }

    public static final void setNavigationIcon(@NonNull final Toolbar toolbar, @Nullable final NavigationIcon navigationIcon, @Nullable final DismissActionProvider dismissActionProvider, @Nullable final Boolean hideNavigation, @Nullable final Boolean focusAfterUpdate) {
        bindNavigationIcon(toolbar, navigationIcon, dismissActionProvider, hideNavigation, focusAfterUpdate);
    }

    public static final void bindToolbar(@NonNull final Toolbar toolbar, @Nullable final NavigationIcon navigationIcon, @Nullable final DismissActionProvider dismissActionProvider, @Nullable final Boolean hideNavigation, @Nullable final Boolean focusAfterUpdate) {
        bindNavigationIcon(toolbar, navigationIcon, dismissActionProvider, hideNavigation, focusAfterUpdate);
    }

    public static final void setupToolbar(@NonNull final Toolbar toolbar, @Nullable final NavigationIcon navigationIcon, @Nullable final DismissActionProvider dismissActionProvider, @Nullable final Boolean hideNavigation, @Nullable final Boolean focusAfterUpdate) {
        bindNavigationIcon(toolbar, navigationIcon, dismissActionProvider, hideNavigation, focusAfterUpdate);
    }

}
