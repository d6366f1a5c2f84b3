/*
 * Wraps platform calls that exist only on newer API levels (type-checked Bundle and Intent
 * getters, back-invocation callbacks and application info flags) in static methods. Callers can
 * then keep these calls behind an SDK check, as BundleResultHandler does for getShelfRowItem.
 */
package app.ui.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.locations2.LocationAction;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.network.apicalls.login.NavigationTransition;

import java.io.Serializable;

public abstract class ParcelableCompat {
    /**
     * Built from 0, so no option bits are set.
     */
    public static PackageManager.ApplicationInfoFlags allPackageFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    /**
     * Throws ClassCastException if obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * The typed getters return null when the key is absent or holds a value of another class. Keys
     * must match those the sender used, for example "data" for getShelfRowItem.
     */
    public static Serializable getActionArg(Bundle bundle) {
        return bundle.getSerializable("action", LocationAction.class);
    }

    public static Object getBibAvailability(Bundle bundle) {
        return bundle.getParcelable("availabilityData", BibAvailabilityFormat.class);
    }

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getLibraryCardArg(Bundle bundle) {
        return bundle.getParcelable("libraryCard", LibraryCard.class);
    }

    public static Serializable getNavigationTransition(Bundle bundle) {
        return bundle.getSerializable("FROM", NavigationTransition.class);
    }

    public static Tag getNfcTag(Intent intent) {
        return intent.getParcelableExtra("android.nfc.extra.TAG", Tag.class);
    }

    public static Object getSavedSearch(Bundle bundle) {
        return bundle.getParcelable("savedSearch", SavedSearch.class);
    }

    public static Object getSearchBibData(Bundle bundle) {
        return bundle.getParcelable("bibData", SearchBibData.class);
    }

    public static Object getShelfRowItem(Bundle bundle) {
        return bundle.getParcelable("data", ShelfRowItem.class);
    }

    /**
     * 1000000 is passed to the dispatcher as the callback's priority argument.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
