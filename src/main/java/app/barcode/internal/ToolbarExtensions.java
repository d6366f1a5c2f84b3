/*
 * Static toolbar helpers for the filter_menu entry. One sets the menu item's title, subtitle and
 * enabled state and restyles the view with the same id; the other attaches a clear-click listener
 * to that item. Each call looks the item up again and skips it when it is absent, so a call made
 * while the menu lacks the item changes nothing and is not repeated later.
 */
package app.barcode.internal;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.events.filter.FilterClickListener;
import clicks.IndexClickListener;
import app.content.ContextColors;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarExtensions {
    public static final void updateActionItem(Toolbar toolbar, String title, String subtitle, boolean enabled) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        // The menu item and the action view are looked up separately by the same id, so either one
        // can be updated without the other.
        MenuItem menuItemFindItem = toolbar.getMenu().findItem(R.id.filter_menu);
        if (menuItemFindItem != null) {
            menuItemFindItem.setTitle(title);
            MenuItemHelper.setSubtitle(menuItemFindItem, subtitle);
            menuItemFindItem.setEnabled(enabled);
        }
        View viewFindViewById = toolbar.findViewById(R.id.filter_menu);
        if (viewFindViewById != null) {
            // Replaces the end padding and clears the background of the action view.
            int dimensionPixelOffset = viewFindViewById.getResources().getDimensionPixelOffset(R.dimen.d_8);
            viewFindViewById.setPadding(viewFindViewById.getPaddingLeft(), viewFindViewById.getPaddingTop(), dimensionPixelOffset, viewFindViewById.getPaddingBottom());
            viewFindViewById.setBackgroundColor(ContextColors.getColor(viewFindViewById.getContext(), android.R.color.transparent));
        }
    }

    public static final void setOnClearClickListener(Toolbar toolbar, IndexClickListener indexClickListener) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(indexClickListener, "onClearClickListener");
        MenuItem menuItemFindItem = toolbar.getMenu().findItem(R.id.filter_menu);
        if (menuItemFindItem != null) {
            // Replaces any listener already on the item; the 0 is passed to FilterClickListener
            // together with the caller's listener.
            menuItemFindItem.setOnMenuItemClickListener(new FilterClickListener(0, indexClickListener));
        }
    }

    // The screen bindings call the two adapters above under these names too.

    public static final void setMenu(Toolbar toolbar, String title, String subtitle, boolean enabled) {
        updateActionItem(toolbar, title, subtitle, enabled);
    }

    public static final void bindTitleAndSubtitle(Toolbar toolbar, String title, String subtitle, boolean enabled) {
        updateActionItem(toolbar, title, subtitle, enabled);
    }

    public static final void setMenuClickListener(Toolbar toolbar, IndexClickListener indexClickListener) {
        setOnClearClickListener(toolbar, indexClickListener);
    }

    public void onDetached() {
    }

    public void onFabBound(FloatingActionButton floatingActionButton) {
    }
}
