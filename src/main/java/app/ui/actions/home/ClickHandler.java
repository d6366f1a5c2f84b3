/*
 * Handles taps and loads on the home screen, one behaviour per kind. Each handler holds two
 * captured values, bibplayback and switchaccount, whose types depend on the kind. Most kinds hand
 * off to HomeFragment to navigate, search or show tooltips. Kind 5 opens a rating sheet, and the
 * default kind passes event arguments to a home section delegate. Every branch returns Unit.
 */
package app.ui.actions.home;

import app.ui.actions.HomeSectionHolder;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.barcode.internal.LinkResolver;
import app.barcode.internal.PaginationHelper;



import app.analytics2.EventLabel;
import app.analytics2.HomeStringKey;
import app.analytics2.LocaleProvider;


import app.download.RatingCommentListener;
import app.download.RatingSheetFragment;
import app.ui.callbacks.ShelfRowCallback;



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

import app.ui.binding2.LocationDetailBinding;
import app.ui.binding2.ToolbarBinding2;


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
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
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

public final class ClickHandler implements Function1 {
    public final int bibsviewmodel;
    public final Object switchaccount;
    public final Object bibplayback;

    /**
     * The home fragment becomes switchaccount and the other value becomes bibplayback. Kinds 0 to
     * 4 cast them that way, and kind 3, for example, expects a DashboardSection with the fragment.
     */
    public ClickHandler(HomeFragment fragment, Object value, int i) {
        bibsviewmodel = i;
        switchaccount = fragment;
        bibplayback = value;
    }

    /**
     * In this form the first argument is bibplayback and the third is switchaccount. Kinds 5 and
     * 11 expect a holder or delegate first and the row's data second.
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
            case 0: {
                Bitmap bitmap = (Bitmap) item;
                ToolbarBinding2 actionBar = (ToolbarBinding2) primary;
                HomeFragment fragment = (HomeFragment) secondary;
                // The loaded logo replaces the toolbar title: the title is set GONE and the logo
                // VISIBLE.
                actionBar.title.setVisibility(8);
                ImageView imageView = actionBar.logo;
                imageView.setVisibility(0);
                imageView.setImageBitmap(bitmap);
                // The tooltips are started only after the logo is visible, and they are anchored
                // on its image view.
                HomeFragment.showMironixTooltips(fragment, imageView, null);
                return unit;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) secondary;
                DashboardData data = (DashboardData) primary;
                // This is the same search as kind 4, but the action is read from the dashboard
                // data.
                HomeFragment.openDashboardSearch(fragment, data.getSearchAction());
                return unit;
            }
            case 2: {
                MobileAppCustomLink link = (MobileAppCustomLink) primary;
                LinearLayoutButton button = (LinearLayoutButton) secondary;
                String url = link.getUrl();
                // A link without a URL, or a button with no context, ignores the tap.
                if (url != null) {
                    Context context = button.getContext();
                    if (context != null) {
                        IntentHelper.openUrl(context, url);
                    }
                }
                return unit;
            }
            case 3: {
                DashboardSection section = (DashboardSection) primary;
                HomeFragment fragment = (HomeFragment) secondary;
                DashboardSectionType type = section.getType();
                // The section type picks the destination. Events opens the events flow under its
                // title, and the three content types open home with their title key.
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
                    // Any other section type does nothing, so its tap has no effect.
                    default:
                        break;
                }
                return unit;
            }
            case 4: {
                HomeFragment fragment = (HomeFragment) secondary;
                DashboardSearchAction searchAction = (DashboardSearchAction) primary;
                HomeFragment.openDashboardSearch(fragment, searchAction);
                return unit;
            }
            case 5: {
                HomeSectionHolder holder = (HomeSectionHolder) primary;
                ShelfRowItem data = (ShelfRowItem) secondary;
                RatingSheetFragment ratingSheet = new RatingSheetFragment();
                ratingSheet.setShelfRowItem(data);
                HomeFragment host = (HomeFragment) holder.host;
                // The sheet's listener is a ShelfRowCallback of kind 1 over the same row, host and
                // holder. It is set before the sheet is shown.
                ratingSheet.setRatingListener(new ShelfRowCallback(data, host, holder, 1));
                // The host keeps the open sheet in tooltipHelper, replacing whatever that field
                // held.
                host.tooltipHelper = ratingSheet;
                ratingSheet.show(host.getChildFragmentManager(), null);
                return unit;
            }
            // Any kind not listed above runs the events branch. A handler built for another
            // purpose therefore fails at the casts below, not with an argument error.
            default:
            case 11: {
                HomeSectionAdapterDelegate delegate = (HomeSectionAdapterDelegate) primary;
                EventsData data = (EventsData) secondary;
                NavigationFlow navigationFlow = NavigationFlow.EVENTS;
                String title = EventLabel.EVENTS_TITLE.getKey();
                // The selected event travels as one argument pair, "eventId" to the event's ID.
                // For example, an event with ID "42" gives the map {eventId=42}.
                Pair[] pairs = new Pair[1];
                String eventID = data.getEventID();
                pairs[0] = new Pair("eventId", eventID);
                HashMap map = MapsKt.hashMapOf(pairs);
                Arguments arguments = new Arguments(map);
                ((Function3) delegate.firstValue).invoke(navigationFlow, title, arguments);
                return unit;
            }
        }
    }
}
