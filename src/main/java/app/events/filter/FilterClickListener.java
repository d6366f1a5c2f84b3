package app.events.filter;

import android.view.MenuItem;

import clicks.IndexClickListener;

/**
 * The click listener of the toolbar's filter menu item (ToolbarExtensions.setOnClearClickListener):
 * kind 0 hands the click to the binding's clear listener and reports it handled.
 */
public final class FilterClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final IndexClickListener listener;

    public FilterClickListener(int kind, IndexClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.listener.onClick(menuItem.getActionView());
        return true;
    }
}
