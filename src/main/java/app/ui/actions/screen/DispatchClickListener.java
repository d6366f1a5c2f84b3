/*
 * Routes a view click to one of several actions, chosen by the integer kind fixed at construction,
 * with target and payload cast to the types that kind expects. Kind 0 hides the home disclaimer
 * card and adds the current user to the stored set of users who dismissed it. Kinds 1 to 4 pass
 * the payload item to the holder's item click listener, if it has one. Every other kind marks the
 * clicked feeling option as the only selected one in the feedback view model's list. A kind paired
 * with objects of the wrong types fails with a ClassCastException only when the view is clicked.
 */
package app.ui.actions.screen;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.analytics2.PreferenceDelegate;
import app.branch.ContactItems;
import app.branch.OtherInformationItems;
import app.search.categories.SearchCategoryViewHolder;
import app.search.sheet.ItemViewHolder;
import app.search.sheet.SearchItem;
import app.storage.SharedPreferenceStorage;
import app.ui.items.LazyViewModel;
import app.ui.list.ItemClickListener;

import com.selsanex.core.datamodels.SearchCategory;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import feedback.FeedbackFeelingOption;
import feedback.FeedbackInputViewModel;

import ui.holders.DualBindingViewHolder;
import ui.holders.ShelfDualViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 have their own cases, and any other value falls
     * through to the feedback branch.
     */
    public final int kind;
    /**
     * The object acted on: a fragment, a view holder or a view model, depending on kind.
     */
    public final Object target;
    /**
     * The data for the action: a binding, a list item or a feeling option.
     */
    public final Object payload;

    /**
     * The constructor takes target first and kind second, unlike the field order, so check the
     * argument order at call sites.
     */
    public DispatchClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                // checkNotNullParameter throws if the cast value is null, so kinds 0 to 4 require
                // a non-null target and payload.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LazyViewModel binding = (LazyViewModel) this.payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SharedPreferenceStorage storage = fragment.getSharedPreferenceStorage();
                KProperty[] refs = SharedPreferenceStorage.delegatedProperties;
                Set warningHiddenForUsers = storage.getHiddenDisclaimerForUsersList();
                Set hiddenUsers;
                // The stored set is null until something has been saved, so an empty LinkedHashSet
                // is used instead; otherwise it is copied to a new mutable set before the add.
                if (warningHiddenForUsers != null) {
                    hiddenUsers = CollectionsKt.toMutableSet(warningHiddenForUsers);
                } else {
                    hiddenUsers = new LinkedHashSet();
                }
                // Set semantics keep a repeated dismissal harmless: if the stored set is {"a"} and
                // user "a" taps again, it stays {"a"}.
                hiddenUsers.add(storage.getCurrentUserId2());
                // A read-only copy is stored, and then the card is hidden with View.GONE (8), so
                // it takes no space in the layout.
                storage.setHiddenDisclaimerForUsersList(CollectionsKt.toSet(hiddenUsers));
                ((CardView) binding.disclaimerCard).setVisibility(8);
                return;
            case 1:
                DualBindingViewHolder contactHolder = (DualBindingViewHolder) this.target;
                Intrinsics.checkNotNullParameter(contactHolder, "this$0");
                ContactItems item = (ContactItems) this.payload;
                Intrinsics.checkNotNullParameter(item, "$model");
                // When the holder has no listener, the click is ignored.
                ItemClickListener clickListener = contactHolder.extra;
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
                return;
            case 2:
                ShelfDualViewHolder shelfHolder = (ShelfDualViewHolder) this.target;
                Intrinsics.checkNotNullParameter(shelfHolder, "this$0");
                OtherInformationItems item2 = (OtherInformationItems) this.payload;
                Intrinsics.checkNotNullParameter(item2, "$model");
                ItemClickListener clickListener2 = shelfHolder.extra;
                if (clickListener2 != null) {
                    clickListener2.onItemClick(item2);
                    return;
                }
                return;
            case 3:
                ItemViewHolder itemHolder = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                SearchItem item3 = (SearchItem) this.payload;
                Intrinsics.checkNotNullParameter(item3, "$model");
                // This branch reads the holder's callbacks field, while kinds 1 and 2 read extra.
                ItemClickListener clickListener3 = itemHolder.callbacks;
                if (clickListener3 != null) {
                    clickListener3.onItemClick(item3);
                    return;
                }
                return;
            case 4:
                SearchCategoryViewHolder categoryHolder = (SearchCategoryViewHolder) this.target;
                Intrinsics.checkNotNullParameter(categoryHolder, "this$0");
                SearchCategory item4 = (SearchCategory) this.payload;
                Intrinsics.checkNotNullParameter(item4, "$model");
                ItemClickListener clickListener4 = categoryHolder.clickListener;
                if (clickListener4 != null) {
                    clickListener4.onItemClick(item4);
                    return;
                }
                return;
            default:
                // Only the payload is checked here: a null target skips the update silently, but a
                // null option throws.
                FeedbackFeelingOption option = (FeedbackFeelingOption) this.payload;
                Intrinsics.checkNotNullParameter(option, "$option");
                FeedbackInputViewModel feedbackInputViewModel = (FeedbackInputViewModel) this.target;
                if (feedbackInputViewModel != null) {
                    androidx.lifecycle.MutableLiveData feelingOptions = feedbackInputViewModel.mutableFeelingOptions;
                    // The LiveData may not hold a value yet; then list stays null and null is
                    // written back.
                    List currentOptions = (List) feelingOptions.getValue();
                    ArrayList list;
                    if (currentOptions != null) {
                        Iterable<FeedbackFeelingOption> options = (Iterable<FeedbackFeelingOption>) currentOptions;
                        // collectionSizeOrDefault gives the list's size as the initial capacity,
                        // or 10 if the Iterable is not a Collection.
                        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (FeedbackFeelingOption it : options) {
                            String str = option.id;
                            // Selection is by id equality: with options a, b and c and a click on
                            // b, the flags become false, true, false. Options that share the
                            // clicked id are all selected.
                            boolean selected = Intrinsics.areEqual(it.id, str);
                            String id = it.id;
                            Intrinsics.checkNotNullParameter(id, "id");
                            String title = it.title;
                            Intrinsics.checkNotNullParameter(title, "title");
                            // Each option is rebuilt rather than changed in place, so observers
                            // receive a new list of new objects.
                            list.add(new FeedbackFeelingOption(id, title, selected));
                        }
                    } else {
                        list = null;
                    }
                    // LiveData.setValue must run on the main thread, which holds here because
                    // click callbacks run there.
                    feelingOptions.setValue(list);
                    return;
                }
                return;
        }
    }
}
