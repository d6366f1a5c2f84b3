package app.branch;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics2.LocaleProvider;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

/**
 * What the branch screen's Java helpers (LinkSupplier, LocationDataLoader) read of BranchViewModel:
 * its strings, context, locale and preferences, and the user's location as the location requester
 * reports it. BranchViewModel answers the LocalizedText calls through its strings.
 */
public abstract class ItemRepository extends ViewModel implements LocalizedText {
    public final LocalizedText stringsSource;
    public final Context context;
    public final LocaleProvider localeSource;
    public final SharedPreferenceStorage preferenceStorage;
    /** The user's last known location; null until one is reported. */
    public final MutableLiveData<Location> sections = new MutableLiveData<>();

    public ItemRepository(Context context, LocalizedText stringsSource, LocaleProvider localeSource, SharedPreferenceStorage preferenceStorage) {
        this.context = context;
        this.stringsSource = stringsSource;
        this.localeSource = localeSource;
        this.preferenceStorage = preferenceStorage;
    }
}
