/*
 * A click listener whose kind selects the action. Kind 5 makes the tapped feeling option the
 * selected one in the feedback view model's option list. Every other kind passes the saved-search
 * item to the holder's click callback. Target and payload are cast according to kind, so the
 * constructor must receive objects of the types that kind expects.
 */
package app.ui.actions;

import android.view.View;

import app.search.sheet.ItemViewHolder;
import app.search.sheet.SearchItem;
import app.ui.list.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import feedback.FeedbackFeelingOption;
import feedback.FeedbackInputViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Feeling rows of the feedback form (FeedbackFeelingAdapter).
            case 5:
                FeedbackFeelingOption option = (FeedbackFeelingOption) this.payload;
                Intrinsics.checkNotNullParameter(option, "$option");
                FeedbackInputViewModel feedbackInputViewModel = (FeedbackInputViewModel) this.target;
                // Without a view model, the click does nothing.
                if (feedbackInputViewModel != null) {
                    // Builds a new list of new option objects rather than changing the current
                    // ones, so observers receive a new value. Selected is true only where an
                    // option's id equals the tapped id. Tapping b in [a selected, b, c] gives [a,
                    // b selected, c]. If several options share that id, all of them become
                    // selected.
                    androidx.lifecycle.MutableLiveData feelingOptions = feedbackInputViewModel.mutableFeelingOptions;
                    List currentOptions = (List) feelingOptions.getValue();
                    ArrayList list;
                    if (currentOptions != null) {
                        Iterable<FeedbackFeelingOption> options = (Iterable<FeedbackFeelingOption>) currentOptions;
                        // The capacity is the collection's size, or 10 when the iterable is not a
                        // Collection.
                        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (FeedbackFeelingOption it : options) {
                            String str = option.id;
                            boolean selected = Intrinsics.areEqual(it.id, str);
                            String id = it.id;
                            Intrinsics.checkNotNullParameter(id, "id");
                            String title = it.title;
                            Intrinsics.checkNotNullParameter(title, "title");
                            list.add(new FeedbackFeelingOption(id, title, selected));
                        }
                    } else {
                        // If no option list has been set yet, null is written back and the
                        // selection is unchanged.
                        list = null;
                    }
                    feelingOptions.setValue(list);
                    return;
                }
                return;
            // Saved-search rows (ItemTypeBinder view type 15); any other kind lands here too.
            default:
            case 3:
                ItemViewHolder itemHolder = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                SearchItem item3 = (SearchItem) this.payload;
                Intrinsics.checkNotNullParameter(item3, "$model");
                ItemClickListener clickListener3 = itemHolder.callbacks;
                // With no callback registered, the tap is ignored.
                if (clickListener3 != null) {
                    clickListener3.onItemClick(item3);
                    return;
                }
                return;
        }
    }
}
