package app.ui.actions;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.analytics2.PreferenceDelegate;
import app.branch.ContactItems;
import app.branch.OtherInformationItems;
import app.search.categories.SearchCategoryViewHolder;
import app.search.sheet.ItemViewHolder;
import app.search.sheet.SearchItem;
import app.storage.SharedPreferenceStorage;
import app.ui.cards.LazyViewModel;
import app.ui.listeners.ItemClickListener;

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

/**
 * One click listener class serves several unrelated views; kind picks the branch, and target and
 * payload must hold the types that branch casts to, or onClick throws ClassCastException.
 */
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
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                W7.j_2.f("this$0", fragment);
                LazyViewModel binding = (LazyViewModel) this.payload;
                W7.j_2.f("$this_apply", binding);
                SharedPreferenceStorage storage = fragment.getSharedPreferenceStorage();
                b8.u[] refs = SharedPreferenceStorage.delegatedProperties;
                PreferenceDelegate delegate = storage.hiddenDisclaimerForUsersList;
                // The stored set may be absent on first use, so a null result is treated as an
                // empty set.
                Set warningHiddenForUsers = (Set) delegate.getValue(storage, refs[26]);
                Set hiddenUsers;
                if (warningHiddenForUsers != null) {
                    // The stored set is copied into a mutable set before adding, so the set held
                    // by the delegate is never changed in place.
                    hiddenUsers = J7.l_2.a0(warningHiddenForUsers);
                } else {
                    hiddenUsers = new LinkedHashSet();
                }
                // Adding the current user id again leaves the set as it was, so repeated clicks
                // write the same value.
                hiddenUsers.add(storage.getCurrentUserId2());
                // The disclaimer stays hidden for this user only because the updated set is
                // written back before the card is hidden.
                delegate.setValue(storage, refs[26], J7.l_2.b0(hiddenUsers));
                ((CardView) binding.disclaimerCard).setVisibility(8);
                return;
            case 1:
                DualBindingViewHolder contactHolder = (DualBindingViewHolder) this.target;
                W7.j_2.f("this$0", contactHolder);
                ContactItems item = (ContactItems) this.payload;
                W7.j_2.f("$model", item);
                // A holder with no listener attached ignores the click.
                ItemClickListener clickListener = contactHolder.extra;
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
                return;
            case 2:
                ShelfDualViewHolder shelfHolder = (ShelfDualViewHolder) this.target;
                W7.j_2.f("this$0", shelfHolder);
                OtherInformationItems item2 = (OtherInformationItems) this.payload;
                W7.j_2.f("$model", item2);
                ItemClickListener clickListener2 = shelfHolder.extra;
                if (clickListener2 != null) {
                    clickListener2.onItemClick(item2);
                    return;
                }
                return;
            case 3:
                ItemViewHolder itemHolder = (ItemViewHolder) this.target;
                W7.j_2.f("this$0", itemHolder);
                SearchItem item3 = (SearchItem) this.payload;
                W7.j_2.f("$model", item3);
                ItemClickListener clickListener3 = itemHolder.callbacks;
                if (clickListener3 != null) {
                    clickListener3.onItemClick(item3);
                    return;
                }
                return;
            case 4:
                SearchCategoryViewHolder categoryHolder = (SearchCategoryViewHolder) this.target;
                W7.j_2.f("this$0", categoryHolder);
                SearchCategory item4 = (SearchCategory) this.payload;
                W7.j_2.f("$model", item4);
                ItemClickListener clickListener4 = categoryHolder.clickListener;
                if (clickListener4 != null) {
                    clickListener4.onItemClick(item4);
                    return;
                }
                return;
            // Any kind other than 0 to 4 falls here and expects a FeedbackFeelingOption payload.
            default:
                FeedbackFeelingOption option = (FeedbackFeelingOption) this.payload;
                W7.j_2.f("$option", option);
                FeedbackInputViewModel feedbackInputViewModel = (FeedbackInputViewModel) this.target;
                // A null view model makes the click do nothing.
                if (feedbackInputViewModel != null) {
                    androidx.lifecycle.D_2 feelingOptions = feedbackInputViewModel.mutableFeelingOptions;
                    List currentOptions = (List) feelingOptions.d();
                    ArrayList list;
                    if (currentOptions != null) {
                        Iterable<FeedbackFeelingOption> options = (Iterable<FeedbackFeelingOption>) currentOptions;
                        list = new ArrayList<>(J7.n_2.k(options));
                        // Each option is rebuilt so that exactly the ones whose id equals the
                        // clicked id are selected. For example, clicking "b" in [a, b, c] gives
                        // selected flags false, true, false.
                        for (FeedbackFeelingOption it : options) {
                            String str = option.id;
                            boolean selected = W7.j_2.a(it.id, str);
                            String id = it.id;
                            W7.j_2.f("id", id);
                            String title = it.title;
                            W7.j_2.f("title", title);
                            list.add(new FeedbackFeelingOption(id, title, selected));
                        }
                    } else {
                        // A null option list is published as null rather than as an empty list.
                        list = null;
                    }
                    feelingOptions.j(list);
                    return;
                }
                return;
        }
    }
}
