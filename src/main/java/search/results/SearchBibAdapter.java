/*
 * ListAdapter that lists the availability formats belonging to one SearchBibData. Its list differ
 * compares items with BibAvailabilityDiffCallback, and every row shares the single SearchBibData
 * and click handler given to the adapter. onCreateViewHolder inflates a row binding and hands both
 * shared objects to the holder. onBindViewHolder then pushes them, together with the row's format,
 * into the binding variables and applies them at once.
 */
package search.results;

import app.barcode.internal.ViewUtils2;
import app.search.SearchActionHandler;
import app.ui.binding2.BibItemBinding;
import app.ui.binding2.SearchResultBinding2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public final class SearchBibAdapter extends ListAdapter<BibAvailabilityFormat, SearchBibViewHolder> {
    public final SearchBibData searchBibData;
    public final SearchActionHandler searchClickListener;

    public SearchBibAdapter(SearchBibData searchBibData, SearchActionHandler searchActionHandler) {
        // ListAdapter diffs each submitted list through its AsyncListDiffer, using this shared
        // callback.
        super(BibAvailabilityDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(searchBibData, "searchBibData");
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.searchBibData = searchBibData;
        this.searchClickListener = searchActionHandler;
    }

    @Override // ListAdapter
    public final void onBindViewHolder(SearchBibViewHolder searchBibViewHolder, int position) {
        // getItem reads the differ's current list, so position must fall within the last list that
        // was submitted.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        BibAvailabilityFormat bibAvailabilityFormat = (BibAvailabilityFormat) item;
        BibItemBinding binding = searchBibViewHolder.binding;
        SearchBibData holderBibData = searchBibViewHolder.searchBibData;
        SearchResultBinding2 itemBinding = (SearchResultBinding2) binding;
        // Each variable is set, marked dirty and announced by its binding property id.
        itemBinding.bibData = holderBibData;
        synchronized (itemBinding) {
            itemBinding.dirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(76);
        itemBinding.requestRebind();
        // The dirty bits are 1 for the bib data, 4 for the format and 2 for the click handler, and
        // each bit tells the binding which variable changed.
        itemBinding.format = bibAvailabilityFormat;
        synchronized (itemBinding) {
            itemBinding.dirtyFlags |= 4L;
        }
        itemBinding.notifyPropertyChanged(6);
        itemBinding.requestRebind();
        itemBinding.viewModel = searchBibViewHolder.searchClickListener;
        synchronized (itemBinding) {
            itemBinding.dirtyFlags |= 2L;
        }
        itemBinding.notifyPropertyChanged(77);
        itemBinding.requestRebind();
        FrameLayoutButton frameLayoutButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(frameLayoutButton, "bibActionButton");
        // The action button is configured on every bind, so the setting also holds for recycled
        // rows.
        ViewUtils2.configureActionButton(frameLayoutButton);
        // Applies all pending variable changes now instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override // RecyclerView.Adapter
    public final SearchBibViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int init = BibItemBinding.INIT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with no parent and not attached to one.
        BibItemBinding bibItemBinding = (BibItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558566, null, false, null);
        Intrinsics.checkNotNullExpressionValue(bibItemBinding, "inflate(...)");
        return new SearchBibViewHolder(bibItemBinding, this.searchBibData, this.searchClickListener);
    }
}
