/*
 * Row holder for SearchResultsAdapter. The binding's root is the item view, and the click handler
 * and view model are kept so that each bind can hand them to the binding.
 */
package search.results;

import app.search.SearchActionHandler;
import app.search.SearchViewModel;
import app.ui.binding2.SearchResultBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultBinding binding;
    public final SearchActionHandler searchClickListener;
    public final SearchViewModel searchViewModel;

    public SearchResultViewHolder(SearchResultBinding searchResultBinding, SearchActionHandler searchActionHandler, SearchViewModel searchViewModel) {
        super(searchResultBinding.mRoot);
        // Both collaborators must be non-null; a null view model is first caught here, because the
        // adapter does not check it.
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        Intrinsics.checkNotNullParameter(searchViewModel, "searchViewModel");
        this.binding = searchResultBinding;
        this.searchClickListener = searchActionHandler;
        this.searchViewModel = searchViewModel;
    }
}
