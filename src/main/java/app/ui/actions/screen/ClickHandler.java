/*
 * Routes click and selection callbacks for many screens through one Function1, where each instance
 * carries a case index and two captured objects, and invoke casts those objects to the types that
 * index expects before acting. Most cases either forward a row model to its holder's
 * ItemClickListener, open a URL externally, or navigate from HomeFragment. Others launch
 * view-model coroutines for saved searches, show a rating sheet, or apply location actions. The
 * captured objects are set once in a constructor and never change afterwards. The invoke argument
 * is read only by cases 16 and 17, and only case 17 returns something other than Unit.
 */
package app.ui.actions.screen;

import app.ui.actions.HomeSectionHolder;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.ActivityIntents;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.LinkResolver;
import app.barcode.internal.PaginationHelper;

import app.bibs.items.BibsItemModel;
import app.bibs.items.BibsListHolder;
import app.bibs.items.BibsListModel;
import app.bibs.items.BibsViewHolder;

import app.mironix.ConsortiumHolder;
import app.mironix.ConsortiumItemHolder;
import app.mironix.ConsortiumMemberHolder;
import app.mironix.dialog.ConsortiumDialogHolder;

import app.analytics2.EventLabel;
import app.analytics2.HomeStringKey;
import app.analytics2.LocaleProvider;

import app.dialog.DialogFragmentRef;

import app.download.RatingCommentListener;
import app.download.RatingSheetFragment;
import app.download.RatingViewHolder;

import app.holds.HoldsHolder;

import app.locations.LocationsCallbackHolder;

import app.locations2.LocationAction;
import app.locations2.LocationSelectionFragment;

import app.localization.LocalizedText;

import app.search.SearchViewModel;
import app.search.UpdateSavedSearch;

import app.search.sheet.HeaderItem;
import app.search.sheet.HeaderViewHolder;

import app.settings.LogoutItem;
import app.settings.NavigationRowItem;
import app.settings.UserCardItem;

import app.shelves.Shelf;

import app.ui.adapters.DataHolder2;

import app.ui.binding.CheckableItem;
import app.ui.binding.BadgeItem;
import app.ui.binding.LocationsAdapterHolder;
import app.ui.binding.LocationsViewHolder;

import app.ui.binding2.LocationDetailBinding;
import app.ui.binding2.ToolbarBinding2;

import app.ui.callbacks.ShelfRowCallback;

import app.ui.list.ItemClickListener;

import app.webview.WebContentCard;

import app.selsanex.util.SaveSearchCoroutine;
import app.selsanex.util.SavedSearchViewModel;

import ui.holders.HomeSectionAdapterDelegate;

import bibs.list.BibViewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.DashboardSearchAction;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.EventsData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.MobileAppCustomLink;
import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.core.datamodels.SavedSearchModel;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest;
import com.selsanex.core.datamodels.webcontent.Card;
import com.selsanex.core.datamodels.webcontent.WebContentPostType;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.io.Serializable;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function1 so an instance can be passed wherever a one-argument Kotlin lambda
 * is expected; all three fields are final, so the chosen case and its two captured values are
 * fixed at construction.
 */
public final class ClickHandler implements Function1 {
    /**
     * bibsviewmodel holds the case index read by invoke; 1 to 28 select specific bodies, and any
     * other value, including 0 or a negative, falls to the default body.
     */
    public final int bibsviewmodel;
    /**
     * switchaccount is read as the secondary object in invoke; its type depends on the case, for
     * example HomeFragment in case 1 and ShelfRowItem in case 5.
     */
    public final Object switchaccount;
    /**
     * bibplayback is read as the primary object; for example DashboardData in case 1, or a
     * possibly null Function0 in case 26.
     */
    public final Object bibplayback;

    /**
     * Stores the fragment as the secondary object and value as the primary one; the argument order
     * differs from the other constructor, but both fill the same fields, so invoke sees primary =
     * value either way.
     */
    public ClickHandler(HomeFragment fragment, Object value, int i) {
        bibsviewmodel = i;
        switchaccount = fragment;
        bibplayback = value;
    }

    /**
     * Here the first argument becomes the primary object and the third the secondary one; the
     * index must be paired with objects of exactly the types that case casts to, or invoke throws
     * ClassCastException.
     */
    public ClickHandler(Object value, int i, Object other) {
        bibsviewmodel = i;
        bibplayback = value;
        switchaccount = other;
    }

    // The case index picks which callback body runs; both captured values depend on it.
    @Override
    public final Object invoke(Object item) {
        // Fields are copied into locals so each case reads them under role names; the fields are
        // never written after construction.
        int i = bibsviewmodel;
        Unit unit = Unit.INSTANCE;
        Object primary = bibplayback;
        Object secondary = switchaccount;
        switch (i) {
            // Takes the search action from the captured DashboardData and hands it to the same
            // HomeFragment helper that case 4 calls with a search action directly.
            case 1: {
                HomeFragment fragment = (HomeFragment) secondary;
                DashboardData data = (DashboardData) primary;
                HomeFragment.openDashboardSearch(fragment, data.getSearchAction());
                return unit;
            }
            // Opens the link only when it has a URL and the button has a Context; with either one
            // null the click does nothing.
            case 2: {
                MobileAppCustomLink link = (MobileAppCustomLink) primary;
                LinearLayoutButton button = (LinearLayoutButton) secondary;
                String url = link.getUrl();
                if (url != null) {
                    Context context = button.getContext();
                    if (context != null) {
                        IntentHelper.openUrl(context, url);
                    }
                }
                return unit;
            }
            // Maps the section type to a destination: EVENTS uses navigateToFlow with the events
            // title key and no arguments, while ONLINE_RESOURCES, BLOGS and NEWS open the home
            // screen titled by their own key. Any other type is ignored.
            case 3: {
                DashboardSection section = (DashboardSection) primary;
                HomeFragment fragment = (HomeFragment) secondary;
                DashboardSectionType type = section.getType();
                switch (type) {
                    case EVENTS:
                        fragment.navigateToFlow(NavigationFlow.EVENTS_MORE, EventLabel.EVENTS_TITLE.getKey(), null);
                        break;
                    case ONLINE_RESOURCES:
                        HomeFragment.openHomeWithTitle(fragment, HomeStringKey.ONLINE_RESOURCES.getKey());
                        break;
                    case BLOGS:
                        HomeFragment.openHomeWithTitle(fragment, HomeStringKey.BLOG_POSTS.getKey());
                        break;
                    case NEWS:
                        HomeFragment.openHomeWithTitle(fragment, HomeStringKey.NEWS.getKey());
                        break;
                    default:
                        break;
                }
                return unit;
            }
            // Same navigation as case 1, but the captured object is already the
            // DashboardSearchAction.
            case 4: {
                HomeFragment fragment = (HomeFragment) secondary;
                DashboardSearchAction searchAction = (DashboardSearchAction) primary;
                HomeFragment.openDashboardSearch(fragment, searchAction);
                return unit;
            }
            case 5: {
                HomeSectionHolder holder = (HomeSectionHolder) primary;
                ShelfRowItem data = (ShelfRowItem) secondary;
                // Builds the rating sheet and sets its shelf row item and listener before show, so
                // both are in place when the sheet starts. The listener is a ShelfRowCallback with
                // case index 1 that captures the row item, host and holder; holder.host is cast to
                // HomeFragment, so this case needs a HomeFragment host.
                RatingSheetFragment ratingSheet = new RatingSheetFragment();
                ratingSheet.shelfRowItem = data;
                HomeFragment host = (HomeFragment) holder.host;
                ratingSheet.listener = new ShelfRowCallback(data, host, holder, 1);
                // The host keeps a reference to the open sheet in tooltipHelper, and the sheet is
                // shown through the host's child fragment manager with no tag.
                host.tooltipHelper = ratingSheet;
                ratingSheet.show(host.getChildFragmentManager(), null);
                return unit;
            }
            // Decides between in-app and external display of a web content card, and does nothing
            // unless both the search query value and the card URL are non-null. Example: with both
            // present, LinkResolver.matches returning true and any post type other than "Online
            // Resource", the localized title for that type and the URL go into Arguments and the
            // WEB_CONTENT flow is dispatched. If matches returns false, or the post type is
            // exactly "Online Resource", the URL goes to IntentHelper.openUrl instead.
            case 6: {
                HomeFragment fragment = (HomeFragment) secondary;
                Card card = (Card) primary;
                String value = (String) fragment.getHomeViewModel().searchQuery.getValue();
                String url = card.getUrl();
                if (value != null && url != null) {
                    if (LinkResolver.matches(url, value)) {
                        String postType = card.getPostType();
                        if (!postType.equals("Online Resource")) {
                            String title = fragment.getHomeViewModel().localize(WebContentPostType.Companion.titleFromValue(card.getPostType()).getKey());
                            NavigationFlow navigationFlow = NavigationFlow.WEB_CONTENT;
                            Presenter presenter = Presenter.HOME;
                            // The arguments map carries exactly two keys, url and title, and is
                            // handed to the WEB_CONTENT flow under the HOME presenter.
                            HashMap map = MapsKt.hashMapOf(new Pair("url", url), new Pair("title", title));
                            Arguments arguments = new Arguments();
                            arguments.hashMap = map;
                            ActionDispatcher.dispatch(fragment, ActivityIntents.create(arguments, presenter, navigationFlow, ""));
                            // Returning here skips the external open below; only the matched path
                            // with a post type other than "Online Resource" avoids it.
                            return unit;
                        }
                    }
                    // requireContext throws if the fragment is not attached, unlike the
                    // null-checked getContext used in case 10.
                    IntentHelper.openUrl(fragment.requireContext(), url);
                }
                return unit;
            }
            // Forwards the row model to the holder's listener; a holder with no listener set drops
            // the click. Cases 8, 13 to 15, 18, 22 to 25 and the default follow the same pattern
            // with other holder and model types.
            case 7: {
                LocationsAdapterHolder holder = (LocationsAdapterHolder) primary;
                CheckableItem model = (CheckableItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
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
            case 9: {
                // holder.callback is called without a null check, so it must be set before a click
                // reaches this case.
                LocationsCallbackHolder holder = (LocationsCallbackHolder) primary;
                LocationData locationData = (LocationData) secondary;
                holder.callback.f(locationData);
                return unit;
            }
            case 10: {
                // Opens the location's custom URL only when the binding has a location, that
                // location has a custom URL and the fragment is attached to a Context; any missing
                // piece makes the click a no-op.
                LocationDetailBinding binding = (LocationDetailBinding) primary;
                LocationDetailFragment fragment = (LocationDetailFragment) secondary;
                LocationData locationData = binding.location;
                if (locationData != null) {
                    String url = locationData.getCustomUrl();
                    if (url != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            IntentHelper.openUrl(context, url);
                        }
                    }
                }
                return unit;
            }
            // Navigates to a single event by passing the events flow, the events title key and
            // Arguments holding one entry, eventId. delegate.firstValue must be a Function3 that
            // takes those three values, or the cast throws.
            case 11: {
                HomeSectionAdapterDelegate delegate = (HomeSectionAdapterDelegate) primary;
                EventsData data = (EventsData) secondary;
                NavigationFlow navigationFlow = NavigationFlow.EVENTS;
                String title = EventLabel.EVENTS_TITLE.getKey();
                Pair[] pairs = new Pair[1];
                String eventID = data.getEventID();
                pairs[0] = new Pair("eventId", eventID);
                HashMap map = MapsKt.hashMapOf(pairs);
                Arguments arguments = new Arguments(map);
                ((Function3) delegate.firstValue).invoke(navigationFlow, title, arguments);
                return unit;
            }
            // The captured Pair carries a numeric saved-search id first and the request second;
            // the id is read through Number, so any boxed numeric type works. The update runs as a
            // coroutine in the view model's scope, so invoke returns before it finishes, and the
            // work is cancelled if the view model is cleared.
            case 12: {
                SearchFragment fragment = (SearchFragment) primary;
                Pair request = (Pair) secondary;
                SearchViewModel viewModel = fragment.getViewModel();
                long savedSearchId = ((Number) request.getFirst()).longValue();
                SavedSearchRequest savedSearchRequest = (SavedSearchRequest) request.getSecond();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSavedSearch(viewModel, savedSearchId, savedSearchRequest, null));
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
            case 15: {
                HeaderViewHolder holder = (HeaderViewHolder) primary;
                HeaderItem model = (HeaderItem) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            // Uses the invoke argument as the dialog to close. The save coroutine is launched
            // first and the dialog is dismissed right after, without waiting for the coroutine to
            // complete.
            case 16: {
                DialogFragmentRef dialog = (DialogFragmentRef) item;
                SavedSearch savedSearch = (SavedSearch) primary;
                SavedSearchFragment fragment = (SavedSearchFragment) secondary;
                long id = savedSearch.getId();
                SavedSearchViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSearchCoroutine(viewModel, id, null));
                dialog.dismiss();
                return unit;
            }
            // Returns a computed value instead of Unit: the pagination from the model passed to
            // invoke, plus the captured strings source and locale provider, go to
            // PaginationHelper.buildPageLabel, and its result is returned as is.
            case 17: {
                SavedSearchModel model = (SavedSearchModel) item;
                LocalizedText stringsDataSource = (LocalizedText) primary;
                LocaleProvider localeProvider = (LocaleProvider) secondary;
                return PaginationHelper.buildPageLabel(model.getPagination(), stringsDataSource, localeProvider);
            }
            case 18: {
                DataHolder2 holder = (DataHolder2) primary;
                Shelf model = (Shelf) secondary;
                ItemClickListener itemClickListener = holder.callback;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
            // Switches the captured activity to the captured library name.
            case 19: {
                AppSwitcherActivity activity = (AppSwitcherActivity) primary;
                String library = (String) secondary;
                // Static read kept as is; the value is not used.
                int defaultInt = AppSwitcherActivity.defaultInt;
                activity.selectLibrary(library);
                return unit;
            }
            // Reads a LocationAction from the fragment's bundle and applies it to the chosen
            // branch. On API 33 and above the lookup goes through BundleHelper.getActionArg; below
            // that the untyped getSerializable is used, and any value that is not a LocationAction
            // is treated as null. A missing bundle or action leaves the branch untouched.
            case 20: {
                LocationSelectionFragment fragment = (LocationSelectionFragment) primary;
                BranchData branch = (BranchData) secondary;
                Bundle bundle = fragment.D;
                if (bundle != null) {
                    Serializable actionArg;
                    if (Build.VERSION.SDK_INT >= 33) {
                        actionArg = BundleHelper.getActionArg(bundle);
                    } else {
                        Serializable serializable = bundle.getSerializable("action");
                        actionArg = serializable instanceof LocationAction ? serializable : null;
                    }
                    LocationAction action = (LocationAction) actionArg;
                    if (action != null) {
                        fragment.getViewModel().handleAction(action, branch);
                    }
                }
                return unit;
            }
            // Always applies DELETE to the captured branch, whatever the invoke argument is.
            case 21: {
                PreferredLocationsFragment fragment = (PreferredLocationsFragment) primary;
                BranchData branchToRemove = (BranchData) secondary;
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
            // When a confirm callback was captured it runs and the dialog is left open; only with
            // a null callback does the click dismiss the dialog itself.
            case 26: {
                androidx.fragment.app.DialogFragment fragment = (SolvoNiaFragment) secondary;
                Function0 onConfirm = (Function0) primary;
                if (onConfirm != null) {
                    onConfirm.invoke();
                } else {
                    fragment.dismiss();
                }
                return unit;
            }
            // The rating is marked selected before the listener is told, so it stays selected even
            // when the holder has no callbacks set.
            case 27: {
                RatingModel rate = (RatingModel) primary;
                RatingViewHolder holder = (RatingViewHolder) secondary;
                rate.setSelected(true);
                RatingCommentListener ratingCommentListener = holder.callbacks;
                if (ratingCommentListener != null) {
                    ratingCommentListener.onRatingSubmitted(rate);
                }
                return unit;
            }
            // Like case 9, onBibClicked is used without a null check and receives the captured
            // BibsData.
            case 28: {
                BibViewHolder holder = (BibViewHolder) primary;
                BibsData bibsData = (BibsData) secondary;
                holder.onBibClicked.f(bibsData);
                return unit;
            }
            // Every index not matched above lands here, so a wrong index paired with other objects
            // fails with ClassCastException at these casts.
            default: {
                ConsortiumDialogHolder holder = (ConsortiumDialogHolder) primary;
                ConsortiumMember model = (ConsortiumMember) secondary;
                ItemClickListener itemClickListener = holder.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
                return unit;
            }
        }
    }
}
