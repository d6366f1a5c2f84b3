/*
 * Row holder for SearchBibAdapter. It keeps the inflated binding, whose root becomes the item
 * view, along with the bib data and click handler that every row of that adapter shares.
 */
package search.results;

import app.search.SearchActionHandler;
import app.ui.binding2.BibItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.SearchBibData;

public final class SearchBibViewHolder extends RecyclerView.ViewHolder {
    public final BibItemBinding binding;
    public final SearchBibData searchBibData;
    public final SearchActionHandler searchClickListener;

    public SearchBibViewHolder(BibItemBinding bibItemBinding, SearchBibData searchBibData, SearchActionHandler searchActionHandler) {
        super(bibItemBinding.mRoot);
        // Null bib data or a null handler is rejected at construction; the binding itself is not
        // checked.
        Intrinsics.checkNotNullParameter(searchBibData, "searchBibData");
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.binding = bibItemBinding;
        this.searchBibData = searchBibData;
        this.searchClickListener = searchActionHandler;
    }
}
