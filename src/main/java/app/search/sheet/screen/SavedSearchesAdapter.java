/*
 * Builds the map from item class to row binder that FilterAdapterBase draws from, in one of two
 * modes picked by the constructor. The library card mode binds LibraryCard rows through a single
 * delegate built from the user-switch view model and the card listener. The settings mode binds
 * the header, user card, navigation and log-out rows. Their clicks go through one shared
 * Dispatcher, so a navigation row's click ends at the function given to the settings constructor.
 */
package app.search.sheet.screen;

import static app.analytics2.CommonLabel.HEADING_ROLE;
import static app.analytics2.CommonLabel.VIEW_ALL;
import static app.analytics2.SearchStrings.KEYWORD_SEARCH_NAME;
import static app.analytics2.SearchStrings.SAVED_SEARCHES;
import static app.analytics2.SearchStrings.VIEW_ALL_SAVED_SEARCHES;

import adapters.FilterAdapterBase;

import app.search.sheet.HeaderItem;
import app.search.sheet.SearchItem;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import app.search.SearchViewModel;

import app.settings.LogoutItem;
import app.settings.NavigationRowItem;
import app.settings.SettingsHeaderItem;
import app.settings.SettingsItemConsumer;
import app.settings.UserCardItem;

import app.support2.ListItem;
import app.support2.StringFormatter;
import app.support2.TextUtils2;

import app.ui.binding.ItemTypeBinder;

import app.userswitch.LibraryCardListener;
import app.userswitch.UserSwitchViewModel;

import app.selsanex.util.Dispatcher;
import app.selsanex.util.SavedSearchAdapterDelegate;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.database.entities.LibraryCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter that maps each item class to the binder drawing that row type.
 * Left-out copy of app.search.sheet.SavedSearchesAdapter for its user-switch and settings modes.
 */
public final class SavedSearchesAdapter extends FilterAdapterBase {

    /**
     * Library card mode: the map has one entry, so this list only binds LibraryCard rows.
     */
    public SavedSearchesAdapter(UserSwitchViewModel userSwitchViewModel,
                                LibraryCardListener libraryCardListener) {
        super(MapsKt.mapOf(
                new Pair(LibraryCard.class, new SavedSearchAdapterDelegate(userSwitchViewModel, libraryCardListener))));
    }

    /** The settings list; each selected row is handed to onItemSelected. */
    public SavedSearchesAdapter(kotlin.jvm.functions.Function1<? super app.support2.SettingsEvent, kotlin.Unit> onItemSelected) {
        // Kind 11 makes the Dispatcher pass each SettingsEvent it receives straight to
        // onItemSelected, so that function is the end of the settings click chain.
        this(new Dispatcher(11, onItemSelected));
    }

    public SavedSearchesAdapter(Dispatcher dispatcher) {
        // The numbers 17 to 20 match the view types the settings holders name: header, navigation
        // row, log-out row and user card. The navigation binder gets a kind 10 Dispatcher wrapping
        // this one. Its onItemClick casts the clicked item to SettingsEvent and hands it to
        // onSettingsItemSelected. The header binder is built without any dispatcher.
        super(MapsKt.mapOf(
                new Pair(
                        SettingsHeaderItem.class,
                        new ItemTypeBinder(17,
                                SettingsHeaderItem.class)),
                new Pair(
                        UserCardItem.class,
                        new ItemTypeBinder(UserCardItem.class,
                                new SettingsItemConsumer(
                                        dispatcher, 1), 20)),
                new Pair(
                        NavigationRowItem.class,
                        new ItemTypeBinder(
                                NavigationRowItem.class, new Dispatcher(10, dispatcher), 18)),
                new Pair(
                        LogoutItem.class,
                        new ItemTypeBinder(
                                LogoutItem.class, new SettingsItemConsumer(dispatcher, 0), 19))
        ));
    }
}
