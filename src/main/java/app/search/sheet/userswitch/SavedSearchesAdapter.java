/*
 * Gives FilterAdapterBase a one-entry map, so the list binds only LibraryCard rows. Each row goes
 * through a SavedSearchAdapterDelegate built from the user-switch view model and the card
 * listener.
 */
package app.search.sheet.userswitch;

import adapters.FilterAdapterBase;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.userswitch.LibraryCardListener;
import app.userswitch.UserSwitchViewModel;

import app.selsanex.util.SavedSearchAdapterDelegate;

import com.selsanex.database.entities.LibraryCard;

/**
 * The user-switch mode of app.search.sheet.SavedSearchesAdapter: the library card rows of the
 * user-switch sheet.
 */
public final class SavedSearchesAdapter extends FilterAdapterBase {

    public SavedSearchesAdapter(UserSwitchViewModel userSwitchViewModel,
                                LibraryCardListener libraryCardListener) {
        super(MapsKt.mapOf(
                new Pair(LibraryCard.class, new SavedSearchAdapterDelegate(userSwitchViewModel, libraryCardListener))));
    }
}
