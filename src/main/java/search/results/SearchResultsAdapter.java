/*
 * RecyclerView adapter for search results. items is a public list of SearchBibData that starts
 * empty and is replaced from outside. Every row gets its own SearchResultViewHolder, created with
 * the adapter's click handler and view model. Binding sets three binding variables per row and
 * applies them at once, so a recycled row does not briefly show the previous result.
 */
package search.results;

import app.search.SearchActionHandler;
import app.search.SearchViewModel;
import app.ui.binding2.SearchResultBinding;
import app.ui.binding2.SearchResultItemBinding;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.SearchBibData;

import java.util.List;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    /**
     * Callers replace the whole list; getItemCount and binding both read whichever list is
     * current.
     */
    public List items;
    public final SearchActionHandler searchClickListener;
    public final SearchViewModel searchViewModel;

    public SearchResultsAdapter(SearchActionHandler searchActionHandler, SearchViewModel searchViewModel) {
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.searchClickListener = searchActionHandler;
        // Unlike the handler, the view model is stored without a null check, and
        // SearchResultViewHolder's constructor rejects null later.
        this.searchViewModel = searchViewModel;
        this.items = EmptyList.INSTANCE;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        // The cast assumes that every element is a SearchBibData.
        SearchBibData searchBibData = (SearchBibData) this.items.get(position);
        Intrinsics.checkNotNullParameter(searchBibData, "bibData");
        ViewDataBinding binding = searchResultViewHolder.binding;
        SearchResultItemBinding itemBinding = (SearchResultItemBinding) binding;
        // Each variable is set, marked dirty and announced by its binding property id.
        itemBinding.bibData = searchBibData;
        synchronized (itemBinding) {
            // The bits are 2 for the bib data, 1 for the view model and 4 for the click handler,
            // and each is set under the binding's lock before the notice by property id.
            itemBinding.mDirtyFlags |= 2L;
        }
        itemBinding.notifyPropertyChanged(76);
        itemBinding.requestRebind();
        itemBinding.model = searchResultViewHolder.searchViewModel;
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(80);
        itemBinding.requestRebind();
        // The click handler goes into the selectionState variable and is announced with property
        // id 77, the same id the other adapters use for their handler variables.
        itemBinding.selectionState = searchResultViewHolder.searchClickListener;
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 4L;
        }
        itemBinding.notifyPropertyChanged(77);
        itemBinding.requestRebind();
        binding.executePendingBindings();
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int init = SearchResultBinding.INIT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with no parent and not attached; the cast narrows the general result to
        // SearchResultBinding.
        SearchResultBinding searchResultBinding = (SearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558567, null, false, null);
        Intrinsics.checkNotNullExpressionValue(searchResultBinding, "inflate(...)");
        return new SearchResultViewHolder(searchResultBinding, this.searchClickListener, this.searchViewModel);
    }
}
