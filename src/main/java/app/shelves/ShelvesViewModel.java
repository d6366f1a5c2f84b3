/*
 * Backs the shelves screen: it holds the data sources, a screen state LiveData and an events
 * LiveData, and its LocalizedText methods forward to stringsDataSource. Refreshes run as
 * ShelvesRefreshCoroutine, launched in the view model scope by onClose, which loadData and
 * loadShelves call. Account name, title and localized messages are computed lazily on first read,
 * while the multiple-accounts flag is read during construction and, when on, triggers loadAccounts
 * there.
 */
package app.shelves;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.analytics2.ProfileStrings;
import app.api.BibManager;
import app.api.WebContentDataSource;
import app.base2.BaseViewModel;
import app.cards.CardsStorage;
import app.core.LibraryInfo;
import app.core.LoadingState;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;
import app.support.ValueUtils;
import app.support2.StringFormatter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import com.selsanex.core.datamodels.ShelvesInfo;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ShelvesViewModel extends BaseViewModel implements ViewActionListener, LocalizedText {

    public final LocalizedText stringsDataSource;
    public final WebContentDataSource dashboardManager;
    public final BibManager bibManager;
    public final LibraryInfo libraryInformationProvider;
    /**
     * Holds the SharedPreferenceStorage argument, not the CardsStorage one, which only
     * BaseViewModel receives; it is not null-checked, and both readers here allow null.
     */
    public final SharedPreferenceStorage cardsStorage;
    public final CoroutineScope viewModelScope;
    /**
     * Starts null until setShelvesInfo assigns it.
     */
    public ShelvesInfo shelvesInfo;
    public final Lazy<String> accountName;
    public final Lazy shelvesTitle;
    public final Lazy localizedMessages;
    /**
     * Wraps FeatureFlagSupplier kind 0, the MULTIPLE_ACCOUNTS flag; the constructor reads it, so
     * it is evaluated during construction, not on first use elsewhere.
     */
    public final Lazy<Boolean> multipleAccountsEnabled;
    /**
     * Starts as LoadingState.INSTANCE; getSourceState and getShelvesState return this same object.
     */
    public final MutableLiveData sourceState;
    /**
     * Recomputed from each sourceState value through Transformations.map, which passes values on
     * only while state has an active observer.
     */
    public final LiveData state;
    public final MutableLiveData mutableEvents;
    /**
     * Same object as mutableEvents, so anything posted through one name is seen through the other.
     */
    public final MutableLiveData events;
    /**
     * Nothing in the app reports a location change, an account switch or a switch request to this
     * view model yet; nothing posts here (the card switch reaches the screen through AccountState).
     */
    public final MutableLiveData locationDetails = new MutableLiveData();
    public final MutableLiveData previousAccount = new MutableLiveData();
    public final MutableLiveData switchAccount = new MutableLiveData();

    public ShelvesViewModel(LocalizedText stringsDataSource, WebContentDataSource dashboardManager, BibManager bibManager,
                            LibraryInfo libraryInformationProvider, SharedPreferenceStorage sharedPreferenceStorage,
                            FeatureFlagProvider featureFlagProvider, CardsStorage cardsStorage) {
        // Java runs super first, so BaseViewModel gets the arguments before the null checks below
        // can reject them.
        super(sharedPreferenceStorage, cardsStorage, stringsDataSource);
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dashboardManager, "dashboardManager");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        this.stringsDataSource = stringsDataSource;
        this.dashboardManager = dashboardManager;
        this.bibManager = bibManager;
        this.libraryInformationProvider = libraryInformationProvider;
        this.cardsStorage = sharedPreferenceStorage;
        // The scope belongs to this view model, so coroutines launched in it are cancelled when
        // the view model is cleared.
        this.viewModelScope = ViewModelKt.getViewModelScope(this);
        // These Lazy wrappers take initializers that run MyShelvesLazyValue with kinds 0 to 2 and
        // read storage and strings later, not during construction.
        this.accountName = LazyKt.lazy(new MyShelvesLazyValue(this, 0));
        this.shelvesTitle = LazyKt.lazy(new MyShelvesLazyValue(this, 1));
        this.localizedMessages = LazyKt.lazy(new MyShelvesLazyValue(this, 2));
        this.multipleAccountsEnabled = LazyKt.lazy(new FeatureFlagSupplier(featureFlagProvider, 0));
        MutableLiveData sourceState = new MutableLiveData(LoadingState.INSTANCE);
        this.sourceState = sourceState;

        // A value set on sourceState reaches observers of state only after passing through
        // SearchFilterLambda kind 2.
        LiveData state = Transformations.map(sourceState, new SearchFilterLambda(2));
        this.state = state;

        MutableLiveData mutableEvents = new MutableLiveData();
        this.mutableEvents = mutableEvents;

        this.events = mutableEvents;

        // not used
        new MutableLiveData();

        // Reading the Lazy here runs the flag check once and caches it; loadAccounts runs only
        // when the flag is on, after every field has been assigned.
        if ((Boolean)this.multipleAccountsEnabled.getValue()) {
            loadAccounts();
        }
    }

    /** Accessors in the form the shelves coroutines (Kotlin) call. */
    public final BibManager getBibManager() {
        return this.bibManager;
    }

    public final WebContentDataSource getDashboardManager() {
        return this.dashboardManager;
    }

    public final ShelvesInfo getShelvesInfo() {
        return this.shelvesInfo;
    }

    public final void setShelvesInfo(ShelvesInfo shelvesInfo) {
        this.shelvesInfo = shelvesInfo;
    }

    public final MutableLiveData getSourceState() {
        return this.sourceState;
    }

    public final MutableLiveData getMutableEvents() {
        return this.mutableEvents;
    }

    /** The screen state (loading, success or error) the shelves observers read. */
    public final LiveData getState() {
        return this.state;
    }

    /** The screen state source under the name the shelves screen resets it by. */
    public final MutableLiveData getShelvesState() {
        return this.sourceState;
    }

    /** The scope the shelves screen launches its refreshes in. */
    public final CoroutineScope getScope() {
        return this.viewModelScope;
    }

    public final CoroutineScope getAccountScope() {
        return this.viewModelScope;
    }

    /** Loads the shelves again (the same refresh as the error view's button). */
    public final void loadData() {
        // loadShelves and loadData both end here, so all three start the same refresh.
        onClose();
    }

    public final void loadShelves() {
        loadData();
    }

    /** Reads the signed-in card again for the toolbar badge. */
    public final void refreshAccounts() {
        // Unlike the constructor, this calls loadAccounts without checking the multiple-accounts
        // flag.
        loadAccounts();
    }

    @Override
    public final void onClose() {
        CoroutineScope coroutineScope = this.viewModelScope;
        // Each call launches a new coroutine; nothing here cancels or waits for one already
        // running.
        if (coroutineScope != null) {
            // Launches the refresh coroutine in the view model scope, with the default (empty)
            // context and start.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShelvesRefreshCoroutine(this, null));
        }
    }

    @Override
    public final String getAppName() {
        // This and the LocalizedText methods below forward to stringsDataSource unchanged, after
        // Kotlin null checks on their reference arguments.
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getFractionString(HashMap hashMap, float value) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, value);
    }

    @Override
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLocalizedString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int count) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, count);
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return this.stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    /**
     * Left empty, so a back action changes neither state nor events.
     */
    @Override
    public void onBack() {}

    /**
     * Builds accessibility text: the SIGNED_IN template with its name placeholder filled by the
     * display name, followed via ValueUtils.concat by the change-account string.
     */
    public final String getSignedInAccessibilityText() {

        String str = ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey();

        SharedPreferenceStorage storage = this.cardsStorage;
        String str2 = storage != null ? storage.getUserDisplayName2() : null;
        // A null storage and a missing name both become "", so the template gets an empty name
        // rather than null.
        if (str2 == null) {
            str2 = "";
        }

        return ValueUtils.concat(
                StringFormatter.format(this.stringsDataSource, str, MapsKt.hashMapOf(new Pair("name", str2))),
                this.stringsDataSource.getStringOrDebugKey(ProfileStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.getKey()));
    }
}
