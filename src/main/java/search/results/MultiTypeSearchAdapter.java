package search.results;

import app.search.SearchActionHandler;
import app.ui.binding2.SuggestionItemBinding;
import app.ui.binding2.SuggestionItemBinding2;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.Suggestion;
import com.selsanex.ui.fragments.mainfragments.search.adapter.GrayTypefaceSpan;

import java.util.List;

// One adapter class serving four list kinds, chosen by the constructor used.
public final class MultiTypeSearchAdapter extends RecyclerView.Adapter {
    /**
     * 0 suggestions, 1 app switcher strings, 2 location selection, 3 preferred locations; fixed by
     * the constructor used.
     */
    public final int adapterType;
    /**
     * The owner's real type follows adapterType and is cast back in each branch; a mismatch fails
     * with ClassCastException.
     */
    public final Object owner;
    public List items;

    /**
     * The suggestion list starts empty; only this kind has no list argument.
     */
    public MultiTypeSearchAdapter(SearchActionHandler searchActionHandler) {
        this.adapterType = 0;
        Intrinsics.checkNotNullParameter(searchActionHandler, "searchClickListener");
        this.owner = searchActionHandler;
        this.items = EmptyList.INSTANCE;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Every kind returns the list size, so an empty list shows no rows.
                return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
                // The item is cast by kind: Suggestion, String or BranchData.
                Suggestion suggestion = (Suggestion) this.items.get(position);
                Intrinsics.checkNotNullParameter(suggestion, "suggestion");
                SuggestionItemBinding binding = suggestionViewHolder.binding;
                SuggestionItemBinding2 suggestionBinding = (SuggestionItemBinding2) binding;
                suggestionBinding.mSuggestion = suggestion;
                synchronized (suggestionBinding) {
                    // Dirty flag bits: 1 for the suggestion, 2 for the click listener.
                    suggestionBinding.mDirtyFlags |= 1L;
                }
                suggestionBinding.notifyPropertyChanged(78);
                suggestionBinding.requestRebind();
                TextView labelView = binding.labelView;
                SpannableStringBuilder builder = new SpannableStringBuilder(suggestion.getText());
                Number overlapStart = suggestion.getOverlapStart();
                // The overlap is highlighted only when both start and end are present; otherwise
                // the plain text is shown.
                if (overlapStart != null) {
                    int start = overlapStart.intValue();
                    Number overlapEnd = suggestion.getOverlapEnd();
                    if (overlapEnd != null) {
                        int end = overlapEnd.intValue();
                        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE; start and end must lie within the
                        // text, or setSpan throws.
                        builder.setSpan(new GrayTypefaceSpan(null), start, end, 18);
                    }
                }
                labelView.setText(builder);
                suggestionBinding.mActionHandler = suggestionViewHolder.searchClickListener;
                synchronized (suggestionBinding) {
                    suggestionBinding.mDirtyFlags |= 2L;
                }
                suggestionBinding.notifyPropertyChanged(77);
                suggestionBinding.requestRebind();
                // Bindings run now, so a recycled row never keeps the old suggestion.
                binding.executePendingBindings();
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                int init = SuggestionItemBinding.INIT;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                // Detached inflation; the holder shares the adapter's listener.
                SuggestionItemBinding suggestionItemBinding = (SuggestionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558579, null, false, null);
                Intrinsics.checkNotNullExpressionValue(suggestionItemBinding, "inflate(...)");
                return new SuggestionViewHolder(suggestionItemBinding, (SearchActionHandler) this.owner);
    }
}
