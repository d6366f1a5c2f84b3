package app.store;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import actions.ActionFactory;
import app.ui.binding2.EmptyStateBinding;

/**
 * View binding of dashboard_section_shelf (a titled dashboard section with its list and empty
 * state), kept under the name its callers use: emptyState = errorView, placeholder = listActions,
 * recyclerView = shelfRecyclerView, titleTextView = titleText, viewAllButton = titleButton,
 * viewAllText = titleSubtext.
 */
public final class CrashlyticsFileStore implements ViewBinding {
    public final LinearLayout root;
    public final EmptyStateBinding emptyState;
    public final ActionFactory placeholder;
    public final View recyclerView;
    public final View titleTextView;
    public final View viewAllButton;
    public final View viewAllText;

    public CrashlyticsFileStore(LinearLayout root, EmptyStateBinding emptyState, ActionFactory placeholder, View recyclerView,
            View titleTextView, View viewAllButton, View viewAllText) {
        this.root = root;
        this.emptyState = emptyState;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.viewAllButton = viewAllButton;
        this.viewAllText = viewAllText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
