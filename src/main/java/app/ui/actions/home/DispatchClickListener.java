/*
 * Handles a tap on the home screen's disclaimer card. It adds the current user to the stored set
 * of users who hid the disclaimer, then hides the card. The target is the HomeFragment and the
 * payload is its LazyViewModel binding.
 */
package app.ui.actions.home;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.analytics2.PreferenceDelegate;
import app.branch.ContactItems;
import app.branch.OtherInformationItems;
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
        // There is only one branch, and the default label shares it, so every kind value, known or
        // not, runs the disclaimer code.
        switch (this.kind) {
            default:
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LazyViewModel binding = (LazyViewModel) this.payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SharedPreferenceStorage storage = fragment.getSharedPreferenceStorage();
                KProperty[] refs = SharedPreferenceStorage.delegatedProperties;
                // The stored set is null until a user first hides the disclaimer, so a new
                // LinkedHashSet starts it. Otherwise toMutableSet makes a new mutable set, and the
                // stored value is not changed in place.
                Set warningHiddenForUsers = storage.getHiddenDisclaimerForUsersList();
                Set hiddenUsers;
                if (warningHiddenForUsers != null) {
                    hiddenUsers = CollectionsKt.toMutableSet(warningHiddenForUsers);
                } else {
                    hiddenUsers = new LinkedHashSet();
                }
                // Adding a user already in the set leaves it unchanged, so repeated taps store the
                // same set.
                hiddenUsers.add(storage.getCurrentUserId2());
                // The set is turned back into a read-only set before it is written to storage.
                storage.setHiddenDisclaimerForUsersList(CollectionsKt.toSet(hiddenUsers));
                ((CardView) binding.disclaimerCard).setVisibility(8);
                return;
        }
    }
}
