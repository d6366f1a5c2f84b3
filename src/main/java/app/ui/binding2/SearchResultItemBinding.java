/*
 * Binds one search-result card: a header button wrapping an included item_search_header binding,
 * and a recycler that lists the result's availability formats through a SearchBibAdapter.
 * executeBindings reads the model, the bib data and the selection handler, rebuilds the recycler
 * or the header according to the dirty bits, and always flushes the included header in the same
 * pass. Clicks on the header come back through onIndexSelected, which starts a search by the
 * result's bib id.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchActionHandler;
import app.search.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import clicks.IndexCallback;
import clicks.IndexClickListener;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import search.results.SearchBibAdapter;

public final class SearchResultItemBinding extends SearchResultBinding implements IndexCallback {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final FrameLayoutButton headerButton;
    public final SearchBibItemBinding searchResultHeaderBinding;
    public final IndexClickListener mboundView1;
    static {
        IncludedLayouts includedLayouts;
        includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Root slot 1 includes item_search_header, whose binding lands in slot 3 of the 4-slot
        // mapBindings array.
        includedLayouts.setIncludes(1, new String[]{"item_search_header"}, new int[]{3}, new int[]{R.layout.item_search_header});
    }

    public SearchResultItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, SearchResultItemBinding.sIncludes, null));
    }

    private SearchResultItemBinding(View root, Object[] bindings) {
        super(null, root, ((RecyclerView) (bindings[2])), ((MaterialCardView) (bindings[0])));
        ((SearchResultBinding)this).resultsRecycler.setTag(null);
        this.mDirtyFlags = -1;
        this.headerButton = (FrameLayoutButton) bindings[1];
        this.headerButton.setTag(null);
        this.searchResultHeaderBinding = (SearchBibItemBinding) bindings[3];
        if (this.searchResultHeaderBinding != null) {
            // Makes this binding the include's parent, so the include's rebind requests go through
            // this one.
            this.searchResultHeaderBinding.mContainingBinding = this;
        }

        ((SearchResultBinding)this).resultCard.setTag(null);
        this.setRootTag(root);
        // Built once here, with this binding as callback and index 1, then attached to the header
        // button on full rebinds.
        this.mboundView1 = new IndexClickListener(((IndexCallback)this), 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String contentDescription;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SearchViewModel viewModel = this.model;
        SearchBibData data = this.bibData;
        SearchActionHandler handler = this.selectionState;

        // 0xe covers bits 2, 4 and 8, so a new adapter is built when the data, the handler or a
        // full invalidation is pending.
        int recyclerFlags = 0xe;
        // 0xa is bits 2 and 8; both lie inside 0xe, so the first test adds nothing beyond them.
        if ((flags & recyclerFlags) != 0L && (flags & 0xa) != 0L && data != null) {
            contentDescription = data.getContentDescription();
        } else {
            contentDescription = null;
        }

        if ((flags & recyclerFlags) != 0) {
            RecyclerView recyclerView = this.resultsRecycler;
            // These checks throw if data or handler is null, so both must be set before any pass
            // that reaches this block, such as the first one after invalidateAll.
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(data, "searchBibData");
            Intrinsics.checkNotNullParameter(handler, "clickListener");
            // Each pass creates a fresh adapter and replaces the previous one, instead of
            // resubmitting to it.
            ListAdapter adapter = new SearchBibAdapter(data, handler);
            recyclerView.setAdapter(adapter);
            adapter.submitList(data.getBibAvailabilityFormats());
        }

        if ((flags & 0xa) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.headerButton.setContentDescription(contentDescription);
            }
            searchResultHeaderBinding.setBibData(data);
        }

        // Bit 8 comes only from invalidateAll, so the click listener and the false availability
        // flag are applied once per full rebind.
        if ((flags & 8) != 0) {
            this.headerButton.setOnClickListener(this.mboundView1);
            this.searchResultHeaderBinding.setAvailable(Boolean.FALSE);
        }

        // 9 is bits 1 and 8: the view model is pushed into the header by writing its field and
        // marking its bit 8 directly, then asking it to rebind.
        if ((flags & 9) != 0) {
        SearchBibItemBinding headerBinding = searchResultHeaderBinding;
        headerBinding.mViewModel = viewModel; // setando o modelo de dados
        synchronized (headerBinding) {
            headerBinding.mDirtyFlags |= 8L;
        }
        headerBinding.notifyPropertyChanged(80);
        headerBinding.requestRebind();
        }

        // Runs unconditionally, so the header's own pending changes, including those set just
        // above, land in this same pass.
        searchResultHeaderBinding.executePendingBindings();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a pass the header needs is not
        // skipped.
        if (this.searchResultHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
        /*
        invalidateAll: Seta as flags em invalidas para que seja feito o rebinds.
         */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8;
        }

        // The include is invalidated too; otherwise its views would keep old values after a full
        // rebind.
        this.searchResultHeaderBinding.invalidateAll();
        this.requestRebind();
    }


    // repassa o clique do cabeçalho para a tela de busca
    @Override
    public final void onIndexSelected(int index) {
        // index is ignored. A tap does nothing until both the handler and the bib data are set,
        // and the handler must be a SearchFragment because it is cast to one.
        SearchActionHandler state = this.selectionState;
        SearchBibData data = this.bibData;
        if (state != null && data != null) {
            String bibId = data.getBriefInfoId();
            ((SearchFragment) state).searchByBibId(bibId);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered here, so there are no field changes to track.
        return false;
    }
}
