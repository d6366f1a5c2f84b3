/*
 * Row holder for suggestion rows in MultiTypeSearchAdapter. It keeps the binding, whose root is
 * the item view, and the click handler that each bind assigns to it.
 */
package search.results;

import app.search.SearchActionHandler;
import app.ui.binding2.SuggestionItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionItemBinding binding;
    public final SearchActionHandler searchClickListener;

    public SuggestionViewHolder(SuggestionItemBinding suggestionItemBinding, SearchActionHandler searchActionHandler) {
        super(suggestionItemBinding.mRoot);
        // Only the handler is null-checked.
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.binding = suggestionItemBinding;
        this.searchClickListener = searchActionHandler;
    }
}
