/*
 * Dispatches a Kotlin one-argument callback to one of many click behaviours, chosen by an integer
 * case index given at construction. Each instance captures two objects whose types depend on that
 * index. Most cases hold a view holder and the row model it bound, and forward the model to the
 * holder's click listener. Other cases hold a fragment whose view model receives a location or
 * saved-search action. The argument passed to invoke is never read, and every branch returns Unit.
 */
package app.ui.actions;

import app.download.RatingCommentListener;
import app.locations2.LocationAction;
import app.locations2.LocationSelectionFragment;
import com.selsanex.core.datamodels.BranchData;
import android.os.Bundle;
import java.io.Serializable;
import app.download.RatingViewHolder;
import com.selsanex.core.datamodels.RatingModel;
import app.search.SearchViewModel;
import app.search.UpdateSavedSearch;

import app.search.sheet.HeaderItem;
import app.search.sheet.HeaderViewHolder;

import app.ui.list.ItemClickListener;
import app.ui.adapters.DataHolder2;
import app.shelves.Shelf;
import app.settings.LogoutItem;
import app.settings.NavigationRowItem;
import app.settings.UserCardItem;
import app.settings.holders.ConsortiumHolder;
import app.settings.holders.ConsortiumItemHolder;
import app.settings.holders.ConsortiumMemberHolder;
import app.holds.HoldsHolder;
import app.webview.WebContentCard;

import app.bibs.BibsItemModel;
import app.bibs.BibsListHolder;
import app.bibs.BibsListModel;
import app.bibs.BibsViewHolder;

import app.ui.binding.BadgeItem;
import app.ui.binding.CheckableItem;
import app.ui.binding.LocationsAdapterHolder;
import app.ui.binding.LocationsViewHolder;

import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class ClickHandler implements Function1 {
    /**
     * Case index that selects the branch in invoke; it is final, so one instance always runs the
     * same behaviour.
     */
    public final int bibsviewmodel;
    /**
     * Second captured object, cast in invoke to whatever type the chosen case expects.
     */
    public final Object switchaccount;
    /**
     * First captured object; for case 27 it is the rating model, and in every other case it is the
     * holder or fragment.
     */
    public final Object bibplayback;

    /**
     * Arguments arrive as value, index, other: value is stored in bibplayback, read as primary,
     * and other in switchaccount, read as secondary, so callers must pass them in the order the
     * chosen case casts them.
     */
    public ClickHandler(Object value, int i, Object other) {
        bibsviewmodel = i;
        bibplayback = value;
        switchaccount = other;
    }

    // The case index picks which callback body runs; both captured values depend on it.
    @Override
    public final Object invoke(Object item) {
        int i = bibsviewmodel;
        Unit unit = Unit.INSTANCE;
        Object primary = bibplayback;
        Object secondary = switchaccount;
        switch (i) {
            case 12: {
                // A wrong pairing of index and captured objects fails with ClassCastException when
                // the click happens, not when the handler is built.
                SearchFragment fragment = (SearchFragment) primary;
                Pair request = (Pair) secondary;
                SearchViewModel viewModel = fragment.getViewModel();
                // The id is read through Number, so a boxed Long or Integer both work; for
                // example, a Pair of 42 and a request updates saved search 42.
                long savedSearchId = ((Number) request.getFirst()).longValue();
                SavedSearchRequest savedSearchRequest = (SavedSearchRequest) request.getSecond();
                // launch returns at once and the update runs in the view model's scope, so it is
                // cancelled if the view model is cleared, and this callback never sees its
                // outcome.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSavedSearch(viewModel, savedSearchId, savedSearchRequest, null));
                return unit;
            }
            case 7: {
                LocationsAdapterHolder holder = (LocationsAdapterHolder) primary;
                CheckableItem model = (CheckableItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
                // A holder with no listener set drops the tap silently; the same null check guards
                // every listener-forwarding case below.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 8: {
                LocationsViewHolder holder = (LocationsViewHolder) primary;
                BadgeItem model = (BadgeItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 13: {
                BibsViewHolder holder = (BibsViewHolder) primary;
                BibsItemModel model = (BibsItemModel) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 14: {
                BibsListHolder holder = (BibsListHolder) primary;
                BibsListModel model = (BibsListModel) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 20: {
                LocationSelectionFragment fragment = (LocationSelectionFragment) primary;
                BranchData branch = (BranchData) secondary;
                // A fragment created without arguments, or whose "action" entry is missing or is
                // not a LocationAction, makes the tap do nothing; the instanceof test also turns a
                // null entry into null.
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    Serializable actionArg = bundle.getSerializable("action");
                    LocationAction action = actionArg instanceof LocationAction ? (LocationAction) actionArg : null;
                    if (action != null) {
                        fragment.rowsViewModel().handleAction(action, branch);
                    }
                }
                return unit;
            }
            case 21: {
                PreferredLocationsFragment fragment = (PreferredLocationsFragment) primary;
                BranchData branchToRemove = (BranchData) secondary;
                // Unlike case 20, the action here is fixed, so a tap always asks the view model to
                // delete the captured branch.
                fragment.getViewModel().handleAction(LocationAction.DELETE, branchToRemove);
                return unit;
            }
            case 22: {
                ConsortiumHolder holder = (ConsortiumHolder) primary;
                NavigationRowItem model = (NavigationRowItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 23: {
                ConsortiumItemHolder holder = (ConsortiumItemHolder) primary;
                LogoutItem model = (LogoutItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 24: {
                ConsortiumMemberHolder holder = (ConsortiumMemberHolder) primary;
                UserCardItem model = (UserCardItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            case 25: {
                HoldsHolder holder = (HoldsHolder) primary;
                WebContentCard model = (WebContentCard) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            // The shelves' rows: the tapped shelf goes to the list's click listener.
            case 18: {
                DataHolder2 holder = (DataHolder2) primary;
                Shelf model = (Shelf) secondary;
                // DataHolder2 exposes its listener as callback rather than listener; a null
                // callback ignores the tap.
                ItemClickListener itemClickListener = holder.callback;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            // Saved-search header rows (ItemTypeBinder view type 14); any other index lands here too.
            case 27: {
                // The captured order is reversed here: the model is primary and the holder is
                // secondary, so the constructor must receive the RatingModel first.
                RatingModel rate = (RatingModel) primary;
                RatingViewHolder holder = (RatingViewHolder) secondary;
                // The rating is marked selected before the callback check, so it stays selected
                // even when no RatingCommentListener is attached.
                rate.setSelected(true);
                RatingCommentListener ratingCommentListener = holder.callbacks;
                if (ratingCommentListener != null) {
                    ratingCommentListener.onRatingSubmitted(rate);
                }
                return unit;
            }
            // For example, index 9, which no case names, runs this header body, and the casts
            // below throw ClassCastException unless a HeaderViewHolder and a HeaderItem were
            // captured.
            default:
            case 15: {
                HeaderViewHolder holder = (HeaderViewHolder) primary;
                HeaderItem model = (HeaderItem) secondary;
                ItemClickListener itemClickListener = holder.callbacks;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
        }
    }
}
