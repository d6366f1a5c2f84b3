package app.search;

import app.barcode.internal.ActionDispatcher;

import android.view.View;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

/**
 * The action button of the snackbar the search screen shows once a search is saved. Kind 0 (the
 * only one) opens the saved searches list.
 */
public final class SnackbarAction implements View.OnClickListener {
    public final int kind;
    public final SearchFragment fragment;

    public SnackbarAction(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.navigate(this.fragment, new androidx.navigation.ActionOnlyNavDirections(com.selsanex.R.id.action_to_saved_searches));
    }
}
