/*
 * Holds the checkout screen's state: a mapped loading state, a count summary line and lazily
 * resolved texts and flags, and forwards each LocalizedText and DismissActionProvider call to the
 * injected providers. The Lazy fields are filled by CheckoutStateSupplier, which reads
 * featureProvider, sharedPreferenceStorage and this class's string lookup, so those must be
 * assigned before any Lazy is read. updateItemCountText combines a plural item count with the
 * signed-in user's name and posts the result to countSummary.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import app.analytics2.CheckoutLabel;
import app.analytics2.LocaleProvider;
import app.analytics2.ProfileStrings;
import app.base2.BaseViewModel;
import app.cards.CardsStorage;
import app.core.LoadingState;
import app.localization.CountCategory;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;
import app.support.ValueUtils;
import app.support2.StringFormatter;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class CheckoutViewModel extends BaseViewModel implements LocalizedText, DismissActionProvider {
    public final DismissActionProvider dismissActionDescriptionProvider;
    /**
     * Public and reassignable; starts as Kotlin's shared EmptyList rather than null.
     */
    public List items;
    public final LocaleProvider localeProvider;
    /**
     * Created without a value, so it holds null until updateItemCountText, directly or through
     * updateEmptyFilterText, first sets it.
     */
    public final MutableLiveData countSummary;
    public final MutableLiveData loadingState;
    /**
     * A derived stream of loadingState through SearchFilterLambda(17); while observed, it emits a
     * mapped value for each change to loadingState.
     */
    public final LiveData mappedLoadingState;
    public final MutableLiveData mutableState;
    /**
     * Same object as mutableState, so a value set through either name is seen through both.
     */
    public final MutableLiveData stateAlias;
    public final LocalizedText stringsDataSource;
    /**
     * Each is computed once on first read and then kept; solvoNiaEnabled holds the RFID_CHECKOUT
     * flag and accountName a display name that is never null.
     */
    public final Lazy checkoutTitle;
    public final Lazy solvoNiaEnabled;
    public final Lazy multipleAccountsEnabled;
    public final Lazy accountName;

    public final FeatureFlagProvider featureProvider;
    public final SharedPreferenceStorage sharedPreferenceStorage;

    public CheckoutViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider, LocaleProvider localeProvider, FeatureFlagProvider featureFlagProvider, SharedPreferenceStorage sharedPreferenceStorage, CardsStorage cardsStorage) {
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.localeProvider = localeProvider;
        // Assigned before the multipleAccountsEnabled read further down, whose supplier reads this
        // final field; moving the assignment after that read would leave it null there.
        this.featureProvider = featureFlagProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.items = EmptyList.INSTANCE;
        this.countSummary = new MutableLiveData();
        // Starts at LoadingState.INITIAL, so observers receive a value before any load.
        final MutableLiveData loadingStateData = new MutableLiveData(LoadingState.INITIAL);
        this.loadingState = loadingStateData;
        this.mappedLoadingState = Transformations.map(loadingStateData, new SearchFilterLambda(17));
        MutableLiveData mutableStateData = new MutableLiveData();
        this.mutableState = mutableStateData;
        this.stateAlias = mutableStateData;
        // Each Lazy wraps a supplier and computes its value on first read, not here.
        this.checkoutTitle = LazyKt.lazy(new CheckoutStateSupplier(this, 0));
        this.solvoNiaEnabled = LazyKt.lazy(new CheckoutStateSupplier(this, 1));
        this.multipleAccountsEnabled = LazyKt.lazy(new CheckoutStateSupplier(this, 2));
        this.accountName = LazyKt.lazy(new CheckoutStateSupplier(this, 3));
        // Reading this Lazy forces CheckoutStateSupplier case 2 during construction, so the
        // account flags are checked once per view model and loadAccounts runs only when both are
        // on.
        if (((Boolean) this.multipleAccountsEnabled.getValue()).booleanValue()) {
            loadAccounts();
        }
    }

    /**
     * This and the LocalizedText overrides below forward unchanged to stringsDataSource after
     * Kotlin's null checks on their arguments.
     */
    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "fallbackValue");
        return this.stringsDataSource.getStringOrFallback(str, str2);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    /**
     * Forwards to the injected DismissActionProvider rather than to stringsDataSource.
     */
    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }

    /**
     * Formats the signed-in text with the display name in its "name" placeholder, a null name
     * becoming "", then joins it through ValueUtils.concat with the change-account text.
     */
    public final String buildAccessibilityText() {
        String userName = this.sharedPreferenceStorage.getUserDisplayName();
        String spaceSeparated = ValueUtils.concat(StringFormatter.format(this.stringsDataSource, ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey(), MapsKt.hashMapOf(new Pair("name", userName == null ? "" : userName))), this.stringsDataSource.getStringOrDebugKey(ProfileStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.getKey()));
        return spaceSeparated;
    }

    /**
     * Reads the display name afresh on each call instead of using the accountName Lazy, so a name
     * changed after that Lazy's first read still appears here.
     */
    public final void updateItemCountText(int i) {
        String userName = this.sharedPreferenceStorage.getUserDisplayName();
        // The map offers ZERO, ONE and OTHER keys and the data source chooses among them for i;
        // the chosen text, one space and the user line are concatenated. With count 0 and a null
        // display name, the result is the data source's text for 0, a space, then
        // CHECKOUT_FOR_USER formatted with name set to "".
        this.countSummary.setValue(getPluralString(MapsKt.hashMapOf(new Pair(CountCategory.ZERO, CheckoutLabel.CHECKOUT_ITEM_COUNT_ZERO.getKey()), new Pair(CountCategory.ONE, CheckoutLabel.CHECKOUT_ITEM_COUNT_ONE.getKey()), new Pair(CountCategory.OTHER, CheckoutLabel.CHECKOUT_ITEM_COUNT_MANY.getKey())), i) + " " + StringFormatter.format(this.stringsDataSource, CheckoutLabel.CHECKOUT_FOR_USER.getKey(), MapsKt.hashMapOf(new Pair("name", userName == null ? "" : userName))));
    }

    // The names CheckedOutFragment reads and calls.

    /** The signed-in account's name and avatar; the checked-out list is rebuilt when the account changes. */
    public final LiveData<String> getDisplayTitle() {
        // Returns the inherited getUpperCaseNameLive() stream under this name.
        return getUpperCaseNameLive();
    }

    public final LiveData<String> getDisplayEnabled() {
        // Returns the inherited getAvatarUrlLive() stream under this name.
        return getAvatarUrlLive();
    }

    /** Set each time the signed-in card is loaded (loadAccounts), so also after a switch of account; the account sheet closes then. */
    public final LiveData<String> getSheetState() {
        return getSignedInAccessibilityLive();
    }

    /** The rows the checked-out list shows (CheckedOutDisplayItem, or the RFID screen's items). */
    public final MutableLiveData<List<Object>> displayItems = new MutableLiveData<>();

    /** With nothing loaded (EmptyState) the count text reads zero items. */
    public final void updateEmptyFilterText(Object state) {
        // Any other state, null included, leaves countSummary as it was.
        if (state instanceof app.core.EmptyState) {
            updateItemCountText(0);
        }
    }
}
