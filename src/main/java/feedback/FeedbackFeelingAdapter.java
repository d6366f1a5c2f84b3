/*
 * Shows the feeling options as a list of radio rows and tracks where each option id sits in that
 * list. Each submitted list of FeedbackFeelingOption goes to ListAdapter, which diffs it with
 * FeedbackFeelingOptionDiffCallback, and submitList also rebuilds indexByTitle from the same list.
 * Rows are inflated from RadioOptionBinding and wrapped in FeedbackFeelingViewHolder. On bind, an
 * option's title and isSelected are copied into its row, and clicks on the row are handed, with
 * that option, to the view model.
 */
package feedback;

import app.ui.actions.DispatchClickListener;

import app.ui.binding2.RadioOptionBinding;

import app.view.util.ViewUtilsKt;

import app.support2.ViewBindingAdapters;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FeedbackFeelingAdapter extends ListAdapter {
    /**
     * Maps option id to list position. It is null until submitList first runs, and null again
     * after a null list is submitted. If an id appears twice, only its last position is kept.
     */
    public Map indexByTitle;
    public final Integer selectedIndex;
    public final FeedbackInputViewModel viewModel;

    public FeedbackFeelingAdapter(Integer selectedIndex, FeedbackInputViewModel viewModel) {
        super(new FeedbackFeelingOptionDiffCallback());
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackFeelingViewHolder feedbackFeelingViewHolder = (FeedbackFeelingViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FeedbackFeelingOption option = (FeedbackFeelingOption) item;
        RadioOptionBinding binding = feedbackFeelingViewHolder.binding;
        TextView textView = binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "textView");
        ViewUtilsKt.setTextWithDescription(textView, option.title, null);
        boolean isSelected = option.isSelected;
        RadioButton radioButton = binding.radioButton;
        // The check state comes only from the option, so a recycled row never keeps the previous
        // option's state.
        radioButton.setChecked(isSelected);

        Integer defaultColor = ContextCompat.getColor(radioButton.getContext(), 2131099703);
        ViewBindingAdapters.setButtonTint(radioButton, selectedIndex, defaultColor);
        // The listener is replaced on every bind, so a click always carries the option now shown
        // in this row, not one bound to it earlier.
        binding.getRoot().setOnClickListener(new DispatchClickListener(this.viewModel, 5, option));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = RadioOptionBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout's params can be resolved.
        RadioOptionBinding radioOptionBinding = (RadioOptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558557, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(radioOptionBinding, "inflate(...)");
        return new FeedbackFeelingViewHolder(radioOptionBinding);
    }

    @Override
    public final void submitList(List list) {
        // ListAdapter may apply the new list after its diff finishes, so the map built below can
        // already describe the new list while rows still show the old one.
        super.submitList(list);
        Map map = null;
        if (list != null) {
            // Maps each option id to its position in the list
            Iterable iterable = (Iterable) list;
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // index only goes below zero after passing Integer.MAX_VALUE; in that case the
                // loop fails instead of storing negative positions.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String id = ((FeedbackFeelingOption) item).id;
                Integer position = index;
                pairs.add(new Pair(id, position));
                index = nextIndex;
            }
            // Example: ids positive, mixed and negative give {positive=0, mixed=1, negative=2}.
            map = MapsKt.toMap(pairs);
        }
        this.indexByTitle = map;
    }
}
