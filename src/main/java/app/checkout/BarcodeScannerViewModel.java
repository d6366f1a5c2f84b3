/*
 * Holds the state of the barcode self-checkout screens as LiveData: input mode, the item found for
 * a barcode, checkout progress, the scan message, whether the camera may take scans, and the
 * checked-out items keyed by user id. onScanOutcome screens each scan result, then either posts a
 * message or launches SearchBarcodeCoroutine. startCheckout builds a CheckoutRequest from the
 * chosen format and itemBarcode, then launches CheckoutSubmitTask. Counts, titles and item lists
 * are CheckoutTransform mappings over the user map. Most later getters hand out the same holder
 * objects under other names, so a write through any name reaches every observer of them all.
 */
package app.checkout;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import actions.StaticSupplier;

import app.analytics.AnalyticsTracker;

import app.api.BibManager;

import app.barcode.BarcodeError;

import app.base2.BaseViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Pair;

import app.cards.CardsStorage;

import kotlin.collections.MapsKt;


import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import app.search.filter.SearchFilterLambda;

import app.barcode3.BarcodeFormat;

import app.support2.StringFormatter;

import helpers.BarcodeFormatCodes;

import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;

import app.shelves.FeatureFlagSupplier;

import app.core.EmptyState;
import app.core.LibraryInfo;
import app.core.LoadingState;

import app.storage.SharedPreferenceStorage;

import app.analytics2.CheckoutLabel;
import app.analytics2.LocalizableError;
import app.analytics2.ProfileStrings;

import app.support.ValueUtils;

import app.view.util.Severity;

import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.BibType;
import com.selsanex.core.datamodels.CheckedOutItem;
import com.selsanex.core.datamodels.CheckoutRequest;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.core.datamodels.SearchResultsFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarcodeScannerViewModel extends BaseViewModel implements LocalizedText, DismissActionProvider {
    /**
     * Written in this class only when a scan's type is unsupported. onScanOutcome compares against
     * it, so repeating that barcode shows no new invalid-code message and launches no search.
     */
    public String lastScannedBarcode;
    /**
     * The barcode startCheckout puts in the CheckoutRequest, set through setPatronId; while it is
     * null, startCheckout launches nothing.
     */
    public String itemBarcode;
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    public final BibManager bibManager;
    public final SearchResultsFactory searchResultsFactory;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final AnalyticsTracker performanceManager;
    /**
     * Each of these Lazy strings is filled by CheckoutStringProvider with an index and resolved on
     * its first getValue call, not in the constructor.
     */
    public final Lazy screenTitle;
    public final Lazy scannerInstructions;
    public final Lazy singleItemTitle;
    public final Lazy multipleItemsTitle;
    public final Lazy noItemsMessage;
    public final Lazy manualEntryTitle;
    public final Lazy manualEntryHint;
    public final Lazy manualEntryButtonText;
    public final Lazy scanButtonText;
    public final Lazy submitButtonText;
    public final Lazy cancelButtonText;
    public final Lazy doneButtonText;
    public final Lazy checkoutButtonText;
    public final Lazy dueDateLabel;
    public final Lazy retryButtonText;
    public final Lazy closeButtonText;
    public final Lazy cameraPermissionMessage;
    public final Lazy checkedOutHeader;
    /**
     * A Set<BarcodeFormat> from StaticSupplier; onScanOutcome compares each format's numeric code
     * with the scan's type.
     */
    public final Lazy supportedBarcodeFormats;
    /**
     * Each mutable/public pair below is one object under two names, so the public name gives no
     * read-only view.
     */
    public final androidx.lifecycle.MutableLiveData mutableInputMode;
    public final androidx.lifecycle.MutableLiveData inputMode;
    public final androidx.lifecycle.MutableLiveData mutableFoundBib;
    public final androidx.lifecycle.MutableLiveData foundBib;
    public final androidx.lifecycle.MutableLiveData mutableCheckoutState;
    public final androidx.lifecycle.LiveData checkoutInProgress;
    public final androidx.lifecycle.MutableLiveData mutableBarcodeError;
    public final androidx.lifecycle.MutableLiveData barcodeError;
    public final androidx.lifecycle.MutableLiveData mutableScannerReady;
    public final androidx.lifecycle.MutableLiveData scannerReady;
    /**
     * User id to that user's checked-out items, starting as an empty LinkedHashMap; every user's
     * entries share this one map.
     */
    public final androidx.lifecycle.MutableLiveData mutableCheckedOutItemsByUser;
    public final androidx.lifecycle.MutableLiveData checkedOutItemsByUser;
    public final androidx.lifecycle.LiveData<List<CheckedOutItem>> checkedOutItems;
    /**
     * The checkout error details string written by postCheckoutError and read back through
     * getCheckoutSuccessLive.
     */
    public final androidx.lifecycle.MutableLiveData checkoutError;
    public final androidx.lifecycle.LiveData checkedOutCount;
    public final androidx.lifecycle.LiveData checkedOutTitle;
    public final androidx.lifecycle.LiveData checkedOutCountText;
    public final androidx.lifecycle.MutableLiveData mutableCheckoutResult;
    public final androidx.lifecycle.MutableLiveData checkoutResult;
    /**
     * Resolved once in the constructor to decide whether refresh() runs there.
     */
    public final Lazy featureFlagEnabled;
    public final androidx.lifecycle.MutableLiveData mutableNavigationEvent;
    public final androidx.lifecycle.MutableLiveData navigationEvent;
    /** stringsDataSource and libraryInformationProvider under the names CheckoutStringProvider reads. */
    public final LocalizedText stringsSource;
    public final LibraryInfo libraryInfo;
    /** The scanner screen binding's names: button texts follow the checked-out count, progress the checkout state. */
    public final androidx.lifecycle.LiveData primaryButtonText;
    public final androidx.lifecycle.LiveData secondaryButtonText;
    public final androidx.lifecycle.LiveData buttonState;
    public final androidx.lifecycle.LiveData progressState;
    public final Lazy instructionText;
    /** The checkout success screen's message (string index 8), under the name its binding reads. */
    public final Lazy holdsCount;
    /** The checkout error screen's button text (string index 9), under the name its binding reads. */
    public final Lazy overdueFines;
    /** The manual checkout binding's names for the same values. */
    public final androidx.lifecycle.LiveData positiveButtonText;
    public final androidx.lifecycle.LiveData negativeButtonText;
    public final androidx.lifecycle.LiveData<Integer> itemCount;
    public final androidx.lifecycle.LiveData progressItem;

    /**
     * Only the first nine fields and the Lazy providers are set before the feature flag check.
     * refresh() runs before mutableNavigationEvent and the alias fields at the end are assigned.
     */
    public BarcodeScannerViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider, LibraryInfo libraryInfo, BibManager bibManager, SearchResultsFactory searchResultsFactory, SharedPreferenceStorage sharedPreferenceStorage, AnalyticsTracker analyticsTracker, FeatureFlagProvider featureFlagProvider, CardsStorage cardsStorage) {
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        Intrinsics.checkNotNullParameter(searchResultsFactory, "searchResultsFactory");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(analyticsTracker, "performanceManager");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInfo;
        this.bibManager = bibManager;
        this.searchResultsFactory = searchResultsFactory;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.performanceManager = analyticsTracker;
        this.stringsSource = localizedText;
        this.libraryInfo = libraryInfo;
        // The indices don't follow field order: index 4 feeds scanButtonText and index 1 feeds
        // checkedOutHeader. The alias comments further down cite these indices, so they must stay
        // paired as they are.
        CheckoutStringProvider checkoutStringProvider = new CheckoutStringProvider(this, 0);
        this.screenTitle = LazyKt.lazy(checkoutStringProvider);
        CheckoutStringProvider checkoutStringProvider2 = new CheckoutStringProvider(this, 2);
        this.scannerInstructions = LazyKt.lazy(checkoutStringProvider2);
        CheckoutStringProvider checkoutStringProvider3 = new CheckoutStringProvider(this, 3);
        this.singleItemTitle = LazyKt.lazy(checkoutStringProvider3);
        CheckoutStringProvider checkoutStringProvider4 = new CheckoutStringProvider(this, 5);
        this.multipleItemsTitle = LazyKt.lazy(checkoutStringProvider4);
        CheckoutStringProvider checkoutStringProvider5 = new CheckoutStringProvider(this, 6);
        this.noItemsMessage = LazyKt.lazy(checkoutStringProvider5);
        CheckoutStringProvider checkoutStringProvider6 = new CheckoutStringProvider(this, 7);
        this.manualEntryTitle = LazyKt.lazy(checkoutStringProvider6);
        CheckoutStringProvider checkoutStringProvider7 = new CheckoutStringProvider(this, 8);
        this.manualEntryHint = LazyKt.lazy(checkoutStringProvider7);
        CheckoutStringProvider checkoutStringProvider8 = new CheckoutStringProvider(this, 9);
        this.manualEntryButtonText = LazyKt.lazy(checkoutStringProvider8);
        CheckoutStringProvider checkoutStringProvider9 = new CheckoutStringProvider(this, 4);
        this.scanButtonText = LazyKt.lazy(checkoutStringProvider9);
        CheckoutStringProvider checkoutStringProvider10 = new CheckoutStringProvider(this, 10);
        this.submitButtonText = LazyKt.lazy(checkoutStringProvider10);
        CheckoutStringProvider checkoutStringProvider11 = new CheckoutStringProvider(this, 11);
        this.cancelButtonText = LazyKt.lazy(checkoutStringProvider11);
        CheckoutStringProvider checkoutStringProvider12 = new CheckoutStringProvider(this, 12);
        this.doneButtonText = LazyKt.lazy(checkoutStringProvider12);
        CheckoutStringProvider checkoutStringProvider13 = new CheckoutStringProvider(this, 13);
        this.checkoutButtonText = LazyKt.lazy(checkoutStringProvider13);
        CheckoutStringProvider checkoutStringProvider14 = new CheckoutStringProvider(this, 14);
        this.dueDateLabel = LazyKt.lazy(checkoutStringProvider14);
        CheckoutStringProvider checkoutStringProvider15 = new CheckoutStringProvider(this, 15);
        this.retryButtonText = LazyKt.lazy(checkoutStringProvider15);
        CheckoutStringProvider checkoutStringProvider16 = new CheckoutStringProvider(this, 16);
        this.closeButtonText = LazyKt.lazy(checkoutStringProvider16);
        CheckoutStringProvider checkoutStringProvider17 = new CheckoutStringProvider(this, 17);
        this.cameraPermissionMessage = LazyKt.lazy(checkoutStringProvider17);
        CheckoutStringProvider checkoutStringProvider18 = new CheckoutStringProvider(this, 1);
        this.checkedOutHeader = LazyKt.lazy(checkoutStringProvider18);
        StaticSupplier staticSupplier = new StaticSupplier(7);
        this.supportedBarcodeFormats = LazyKt.lazy(staticSupplier);
        // Input mode starts as SCANNER, so the scanner-only branches in onScanOutcome and
        // postScannerReady apply until setCheckoutScreen switches it.
        this.mutableInputMode = new androidx.lifecycle.MutableLiveData(InputMode.SCANNER);
        this.inputMode = this.mutableInputMode;
        this.mutableFoundBib = new androidx.lifecycle.MutableLiveData();
        this.foundBib = this.mutableFoundBib;
        // Checkout state starts as LoadingState; startCheckout moves it to EmptyState and
        // clearState puts LoadingState back.
        this.mutableCheckoutState = new androidx.lifecycle.MutableLiveData(LoadingState.INSTANCE);
        this.checkoutInProgress = androidx.lifecycle.Transformations.map(this.mutableCheckoutState, new SearchFilterLambda(16));
        this.mutableBarcodeError = new androidx.lifecycle.MutableLiveData();
        this.barcodeError = this.mutableBarcodeError;
        this.mutableScannerReady = new androidx.lifecycle.MutableLiveData();
        this.scannerReady = this.mutableScannerReady;
        // A non-null starting map is needed: CheckoutTransform cases 0 and 1 call get on it
        // without a null check.
        this.mutableCheckedOutItemsByUser = new androidx.lifecycle.MutableLiveData(new LinkedHashMap());
        this.checkedOutItemsByUser = this.mutableCheckedOutItemsByUser;
        // The current user's items as a new list, or an empty list if the user has no entry; the
        // count is that list's size, or 0.
        this.checkedOutItems = androidx.lifecycle.Transformations.map(this.checkedOutItemsByUser, new CheckoutTransform(this, 0));
        this.checkoutError = new androidx.lifecycle.MutableLiveData();
        this.checkedOutCount = androidx.lifecycle.Transformations.map(this.checkedOutItemsByUser, new CheckoutTransform(this, 1));
        // Title and count text map from the count, so they change only when the count does, not on
        // every map change.
        this.checkedOutTitle = androidx.lifecycle.Transformations.map(this.checkedOutCount, new CheckoutTransform(this, 2));
        this.checkedOutCountText = androidx.lifecycle.Transformations.map(this.checkedOutCount, new CheckoutTransform(this, 3));
        this.mutableCheckoutResult = new androidx.lifecycle.MutableLiveData();
        this.checkoutResult = this.mutableCheckoutResult;
        FeatureFlagSupplier featureFlagSupplier = new FeatureFlagSupplier(featureFlagProvider, 3);
        this.featureFlagEnabled = LazyKt.lazy(featureFlagSupplier);
        // refresh comes from BaseViewModel; it runs here only when the flag resolves to true.
        if (((Boolean) this.featureFlagEnabled.getValue()).booleanValue()) {
            refresh();
        }
        this.mutableNavigationEvent = new androidx.lifecycle.MutableLiveData();
        this.navigationEvent = this.mutableNavigationEvent;
        // The binding aliases point at the same LiveData objects as the fields they copy, so they
        // hold no separate state.
        this.primaryButtonText = this.checkedOutCountText;
        this.secondaryButtonText = this.checkedOutTitle;
        this.buttonState = this.checkedOutCount;
        this.progressState = this.mutableCheckoutState;
        this.instructionText = this.checkedOutHeader;
        this.holdsCount = this.manualEntryHint;
        this.overdueFines = this.manualEntryButtonText;
        this.positiveButtonText = this.checkedOutCountText;
        this.negativeButtonText = this.checkedOutTitle;
        this.itemCount = this.checkedOutCount;
        this.progressItem = this.mutableCheckoutState;
    }

    /**
     * Transformations.map only computes while it has an active observer, so the value can be null;
     * the count is then 0.
     */
    public final int getCheckedOutCount() {
        Integer num = (Integer) this.checkedOutCount.getValue();
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Replaces the whole map, so checked-out items of every user are dropped, not just the current
     * user's. lastScannedBarcode, itemBarcode and the input mode are left as they are.
     */
    public final void clearState() {
        this.mutableBarcodeError.setValue(null);
        this.mutableFoundBib.setValue(null);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.mutableCheckedOutItemsByUser.setValue(linkedHashMap);
        LoadingState loadingState = LoadingState.INSTANCE;
        this.mutableCheckoutState.setValue(loadingState);
    }

    /**
     * A success result passes three checks in order: already checked out by the current user,
     * barcode type supported, then a non-empty value different from lastScannedBarcode. Only a
     * result that passes all three starts a search. An Error becomes a BARCODE_NOT_DETECTED
     * message; any other Outcome subtype changes nothing.
     */
    public final void onScanOutcome(Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        boolean z = outcome instanceof Outcome.Success;
        androidx.lifecycle.MutableLiveData barcodeErrorData = this.mutableBarcodeError;
        LocalizedText localizedText = this.stringsDataSource;
        if (z) {
            BarcodeScannerResponse barcodeScannerResponse = (BarcodeScannerResponse) ((Outcome.Success) outcome).getValue();
            // A success with a null response gives a null value and a null type, so the code skips
            // the type check and ends by just marking the scanner ready.
            String barcodeValue = barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null;
            Map map = (Map) this.checkedOutItemsByUser.getValue();
            androidx.lifecycle.MutableLiveData scannerReadyData = this.mutableScannerReady;
            androidx.lifecycle.LiveData inputModeData = this.inputMode;
            // A barcode the current user already has checked out only gets a notice.
            if (map != null) {
                // Only the current user's entry is searched, so a barcode checked out under
                // another user id is not flagged here.
                List list = (List) map.get(this.sharedPreferenceStorage.getCurrentUserId2());
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((CheckedOutItem) it.next()).getBarcode(), barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null)) {
                                // NEUTRAL severity. In manual mode only the message is posted; in
                                // scanner mode the camera is also marked ready for the next scan.
                                barcodeErrorData.setValue(new BarcodeError(getStringOrDebugKey(CheckoutLabel.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.getKey()), null, null, Severity.NEUTRAL, 4));
                                if (inputModeData.getValue() == InputMode.SCANNER) {
                                    scannerReadyData.setValue(Boolean.TRUE);
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // A response with no type skips the format check and goes on to the search condition.
            Integer type = barcodeScannerResponse != null ? barcodeScannerResponse.getType() : null;
            if (type != null) {
                boolean isSupported = false;
                for (BarcodeFormat barcodeFormat : (Set<BarcodeFormat>) this.supportedBarcodeFormats.getValue()) {
                    // Example: a scan of type 5 counts as supported only if some format in the set
                    // has code 5 in BarcodeFormatCodes.
                    if (BarcodeFormatCodes.codeOf(barcodeFormat) == type.intValue()) {
                        isSupported = true;
                        break;
                    }
                }
                // A barcode type outside the supported formats is reported instead of searched.
                if (!isSupported) {
                    if (inputModeData.getValue() == InputMode.SCANNER) {
                        // In scanner mode the invalid-code message appears only when this value
                        // differs from the last stored one. Scanning the same unsupported code
                        // twice shows the message once, because the first pass stores it.
                        String lastBarcode = this.lastScannedBarcode;
                        if (lastBarcode == null || !lastBarcode.equals(barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null)) {
                            String invalidCodeKey = CheckoutLabel.CHECKOUT_INVALID_CODE.getKey();
                            Pair[] pairArr = new Pair[1];
                            pairArr[0] = new Pair("libraryName", localizedText.getLibraryFullName());
                            barcodeErrorData.setValue(new BarcodeError(StringFormatter.format(this, invalidCodeKey, MapsKt.hashMapOf(pairArr)), null, null, null, 12));
                        }
                    }
                    // Stored in both modes, so the search condition further down also rejects this
                    // value if it comes back.
                    this.lastScannedBarcode = barcodeValue;
                    // In manual mode the message carries the entered barcode (empty if null) and
                    // BIB_NOT_FOUND instead of the invalid-code text.
                    if (inputModeData.getValue() == InputMode.MANUAL) {
                        String str = this.lastScannedBarcode;
                        if (str == null) {
                            str = "";
                        }
                        barcodeErrorData.setValue(new BarcodeError(getStringOrDebugKey(CheckoutLabel.CHECKOUT_BARCODE_ERROR.getKey()), str, ScanErrorType.BIB_NOT_FOUND, null, 8));
                    }
                    if (inputModeData.getValue() == InputMode.SCANNER) {
                        scannerReadyData.setValue(Boolean.TRUE);
                    }
                    return;
                }
            }
            // Readiness is not set on this path; a null, empty or repeated value falls through to
            // the next statement instead.
            if (barcodeValue != null && barcodeValue.length() != 0 && !barcodeValue.equals(this.lastScannedBarcode)) {
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchBarcodeCoroutine(this, barcodeValue, null));
                return;
            }
            // Set to true whatever the input mode, unlike the earlier branches, which check for
            // SCANNER first.
            scannerReadyData.setValue(Boolean.TRUE);
            return;
        }
        if (outcome instanceof Outcome.Error) {
            LocalizableError localizableError = (LocalizableError) ((Outcome.Error) outcome).getValue();
            Pair[] pairArr = new Pair[1];
            String libraryFullName = localizedText.getLibraryFullName();
            pairArr[0] = new Pair("libraryName", libraryFullName);
            HashMap hashMap = MapsKt.hashMapOf(pairArr);
            // The error's descriptionKey is formatted with the library's full name under
            // "libraryName".
            barcodeErrorData.setValue(new BarcodeError(StringFormatter.format(this, localizableError.descriptionKey, hashMap), null, ScanErrorType.BARCODE_NOT_DETECTED, null, 8));
        }
    }

    @Override // dismiss.DismissActionProvider
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    /**
     * The LocalizedText methods all forward to stringsDataSource. That lets the view model pass
     * itself to StringFormatter.format, as onScanOutcome and CheckoutTransform do.
     */
    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override // app.localization.LocalizedText
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override // app.localization.LocalizedText
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrFallback(String str, String fallbackValue) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return this.stringsDataSource.getStringOrFallback(str, fallbackValue);
    }

    /**
     * Readiness is true only when requested and the mode is SCANNER. In MANUAL mode every call
     * posts false, even postScannerReady(true).
     */
    public final void postScannerReady(boolean z) {
        androidx.lifecycle.MutableLiveData inputModeData = this.inputMode;
        boolean ready = true;
        if (!z || inputModeData.getValue() != InputMode.SCANNER) {
            ready = false;
        }
        this.mutableScannerReady.setValue(Boolean.valueOf(ready));
    }

    /**
     * The state moves to EmptyState before the request is checked. If the format has no metadataId
     * or itemBarcode is null, the state stays EmptyState and no task starts.
     */
    public final void startCheckout(BibAvailabilityFormat bibAvailabilityFormat) {
        CheckoutRequest checkoutRequest;
        Intrinsics.checkNotNullParameter(bibAvailabilityFormat, "bibAvailabilityFormat");
        this.mutableCheckoutState.setValue(EmptyState.INSTANCE);
        String metadataId = bibAvailabilityFormat.getMetadataId();
        String str = this.itemBarcode;
        if (metadataId == null || str == null) {
            checkoutRequest = null;
        } else {
            // The request carries the account id from storage, while the checked-out map is keyed
            // by the current user id.
            checkoutRequest = new CheckoutRequest(this.sharedPreferenceStorage.getAccountId2(), metadataId, BibType.PHYSICAL, str);
        }
        if (checkoutRequest != null) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckoutSubmitTask(this, checkoutRequest, null));
        }
    }

    /**
     * The signed-in text (name, or empty if none) joined by ValueUtils.concat with the
     * change-account text, for the account switcher's description.
     */
    public final String getSignedInAccessibilityText() {
        String signedInKey = ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey();
        Pair[] pairArr = new Pair[1];
        String userDisplayName = this.sharedPreferenceStorage.getUserDisplayName2();
        if (userDisplayName == null) {
            userDisplayName = "";
        }
        pairArr[0] = new Pair("name", userDisplayName);
        HashMap hashMap = MapsKt.hashMapOf(pairArr);
        LocalizedText localizedText = this.stringsDataSource;
        return ValueUtils.concat(StringFormatter.format(localizedText, signedInKey, hashMap), localizedText.getStringOrDebugKey(ProfileStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.getKey()));
    }

    // The members below are the names that the Kotlin checkout files (SearchBarcodeCoroutine,
    // CheckoutSubmitCoroutine, CheckoutSuccessFragment, CheckoutStringProvider) read; each one
    // reaches the field above that holds the same value.
    public final androidx.lifecycle.MutableLiveData<Object> getScreenStateData() {
        return this.mutableCheckoutState;
    }

    public final String getPatronId() {
        return this.itemBarcode;
    }

    /**
     * Writes itemBarcode, the barcode a later startCheckout sends.
     */
    public final void setPatronId(String barcode) {
        this.itemBarcode = barcode;
    }

    public final androidx.lifecycle.MutableLiveData<Pair<com.selsanex.core.datamodels.SearchBibData, BibAvailabilityFormat>> getCheckoutItemData() {
        return this.mutableFoundBib;
    }

    public final androidx.lifecycle.LiveData<Pair<com.selsanex.core.datamodels.SearchBibData, BibAvailabilityFormat>> getCheckoutItemLive() {
        return this.foundBib;
    }

    public final androidx.lifecycle.MutableLiveData<InputMode> getScanModeData() {
        return this.mutableInputMode;
    }

    public final androidx.lifecycle.MutableLiveData<BarcodeError> getMessageData() {
        return this.mutableBarcodeError;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getScanEnabledData() {
        return this.mutableScannerReady;
    }

    public final androidx.lifecycle.MutableLiveData<Map<Long, List<CheckedOutItem>>> getCheckedOutMapData() {
        return this.mutableCheckedOutItemsByUser;
    }

    public final androidx.lifecycle.LiveData<Map<Long, List<CheckedOutItem>>> getCheckedOutMapLive() {
        return this.checkedOutItemsByUser;
    }

    public final androidx.lifecycle.MutableLiveData<CheckedOutItem> getCheckoutSuccessData() {
        return this.mutableCheckoutResult;
    }

    public final SharedPreferenceStorage getUserManager() {
        return this.sharedPreferenceStorage;
    }

    // The checkout error texts under the names CheckoutErrorFragment and CheckoutSubmitCoroutine
    // read: error title (string index 14), error message (15), security error title (16) and
    // security error description (17).
    public final Lazy<String> getAccountBarcode() {
        return this.dueDateLabel;
    }

    public final Lazy<String> getCardExpiry() {
        return this.retryButtonText;
    }

    public final Lazy<String> getCardNumber() {
        return this.closeButtonText;
    }

    public final Lazy<String> getLibraryHours() {
        return this.cameraPermissionMessage;
    }

    /**
     * Both lookups resolve through getStringOrDebugKey.
     */
    public final String getDescription(String key) {
        return getStringOrDebugKey(key);
    }

    public final String getLocalizedText(String key) {
        return getStringOrDebugKey(key);
    }

    public final void enableScanner(boolean enabled) {
        postScannerReady(enabled);
    }

    // The names CheckoutFragment calls, each reaching the member above that does the same.
    public final void setScanning(boolean enabled) {
        postScannerReady(enabled);
    }

    public final void onBarcodeDetected(Outcome outcome) {
        onScanOutcome(outcome);
    }

    public final void selectFormat(BibAvailabilityFormat bibAvailabilityFormat) {
        startCheckout(bibAvailabilityFormat);
    }

    /**
     * Switching mode changes which branches onScanOutcome takes and what getManualNotification
     * passes on. It does not post scanner readiness itself.
     */
    public final void setCheckoutScreen(InputMode inputMode) {
        this.mutableInputMode.setValue(inputMode);
    }

    public final androidx.lifecycle.MutableLiveData<Pair<com.selsanex.core.datamodels.SearchBibData, BibAvailabilityFormat>> getSelectedItem() {
        return this.mutableFoundBib;
    }

    public final androidx.lifecycle.MutableLiveData<Object> getCheckoutState() {
        return this.mutableCheckoutState;
    }

    /**
     * The count text for the current user's items (checkedOutCountText's mapping). That holder
     * computes only while observed and CheckoutFragment reads the value directly, so the text is
     * computed here from the current map.
     */
    public final androidx.lifecycle.LiveData<String> getCounterText() {
        // Builds a new holder on every call, holding a snapshot. Example: current user with 2
        // items gives count 2, then CHECKOUT_ITEM_MANY formatted with count "(2)". The returned
        // holder doesn't update afterwards.
        Object count = new CheckoutTransform(this, 1).invoke(this.checkedOutItemsByUser.getValue());
        return new androidx.lifecycle.MutableLiveData<>((String) new CheckoutTransform(this, 3).invoke(count));
    }

    /**
     * The texts of the scan errors to show (the checkout screen shows them as they are): the barcode error's
     * message, without the resets to null between scans.
     */
    public final androidx.lifecycle.LiveData<String> getCardError() {
        // Created on the first call and cached; every later call returns the same mediator.
        if (this.cardErrors == null) {
            androidx.lifecycle.MediatorLiveData<String> errors = new androidx.lifecycle.MediatorLiveData<>();
            errors.addSource(this.barcodeError, error -> {
                // Null errors are skipped, so the mediator keeps showing the last non-null
                // message.
                if (error != null) errors.setValue(((BarcodeError) error).error);
            });
            this.cardErrors = errors;
        }
        return this.cardErrors;
    }

    private androidx.lifecycle.MediatorLiveData<String> cardErrors;

    public final void pauseScanning() {
        postScannerReady(false);
    }

    /** Times the checkout screen's rendering, as SearchViewModel.recordPerformanceEvent does for search. */
    public final void traceCheckoutRender(app.analytics.TraceAction traceAction) {
        // The tracker is passed in explicitly with the CHECKOUT view, CHECKOUT_RENDER event and
        // NATIVE source; the caller chooses the trace action.
        AnalyticsTracker.trackEvent(this.performanceManager, app.analytics.ViewName.CHECKOUT, app.analytics.ScreenEvent.CHECKOUT_RENDER, traceAction, app.analytics.EventSource.NATIVE);
    }

    // The further names CheckoutFragment reads.

    /** The account switcher in the toolbar shows only with multiple accounts enabled for self-checkout. */
    @SuppressWarnings("unchecked")
    public final Lazy<Boolean> getIsCounterVisible() {
        // The same flag that decides refresh() in the constructor, resolved to the value cached
        // there.
        return (Lazy<Boolean>) this.featureFlagEnabled;
    }

    /** The torch starts off, so the flashlight item starts with the flashlight-off text (string index 11). */
    @SuppressWarnings("unchecked")
    public final Lazy<String> getFlashlightLabel() {
        return (Lazy<String>) this.cancelButtonText;
    }

    /**
     * Resolved from CheckoutLabel keys on first access, like the provider-built strings.
     */
    public final Lazy<String> orientationLabel = LazyKt.lazy(() -> getStringOrDebugKey(CheckoutLabel.CHECKOUT_ORIENTATION.getKey()));

    public final Lazy<String> autoCheckoutLabel = LazyKt.lazy(() -> getStringOrDebugKey(CheckoutLabel.CHECKOUT_AUTO_CHECKOUT.getKey()));

    /** Set from the orientation menu item: the screen is held in landscape. */
    public boolean isLandscapeLocked;

    /** Set from the auto-checkout menu item. */
    public boolean isAutoCheckout;

    /** The account switcher's description: who is signed in, and that a tap changes the account. */
    public final String counterContentDescription() {
        return getSignedInAccessibilityText();
    }

    /** Set each time the signed-in card is loaded (loadAccounts), so also after a switch of account. */
    public final androidx.lifecycle.LiveData<String> getActiveAccount() {
        return getSignedInAccessibilityLive();
    }

    /** The formats of the item found for the last barcode: the ones to choose from before a checkout. */
    private androidx.lifecycle.LiveData<List<BibAvailabilityFormat>> availabilityFormats;

    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<List<BibAvailabilityFormat>> getAvailabilityFormats() {
        if (this.availabilityFormats == null) {
            // Mapped once and cached; a null found item gives a null list instead of an empty one.
            this.availabilityFormats = androidx.lifecycle.Transformations.map((androidx.lifecycle.LiveData<Pair<com.selsanex.core.datamodels.SearchBibData, BibAvailabilityFormat>>) this.foundBib, found -> found != null ? found.getFirst().getBibAvailabilityFormats() : null);
        }
        return this.availabilityFormats;
    }

    /** The scan message (error with the barcode it is about); cleared with the found item. */
    public final androidx.lifecycle.MutableLiveData<BarcodeError> getScannedBarcode() {
        return this.mutableBarcodeError;
    }

    // Message holders CheckoutFragment shows in a snackbar; nothing in the app posts them yet.
    public final androidx.lifecycle.MutableLiveData<String> noLibrariesMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> barcodeDetectedMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> manualCheckoutLoadedMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> manualCheckoutDisabledMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> barcodeCheckoutEnabledMessage = new androidx.lifecycle.MutableLiveData<>();

    // The names CheckoutErrorFragment reads and calls.

    /**
     * The details of the last checkout error, posted from the error screen's view-details button;
     * the checkout screen shows them (checkoutError observer).
     */
    @SuppressWarnings("unchecked")
    public final void postCheckoutError(String errorDetails) {
        // LiveData.setValue must be called on the main thread; observers get the details string as
        // passed, including null.
        this.checkoutError.setValue(errorDetails);
    }

    /** The error details held by the view model; when set they decide whether the error screen offers its details button. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<String> getCheckoutSuccessLive() {
        // Returns checkoutError, the holder postCheckoutError writes, not a success value.
        return (androidx.lifecycle.LiveData<String>) this.checkoutError;
    }

    // The names ManualCheckoutDialog reads and calls.

    /** Message holders the dialog shows (an error string resource on the text field, a toast); nothing in the app posts them yet. */
    public final androidx.lifecycle.MutableLiveData<Integer> scanMessageRes = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> toaster = new androidx.lifecycle.MutableLiveData<>();

    private androidx.lifecycle.LiveData<BarcodeError> manualNotification;

    /** The scan messages while in manual entry (the camera screen shows them in scanner mode). */
    public final androidx.lifecycle.LiveData<BarcodeError> getManualNotification() {
        if (this.manualNotification == null) {
            // The input mode is read at each error emission. A later mode change does not
            // re-filter the value already held, and in scanner mode it maps to null.
            this.manualNotification = androidx.lifecycle.Transformations.map((androidx.lifecycle.LiveData<BarcodeError>) this.barcodeError, error -> this.inputMode.getValue() == InputMode.MANUAL ? error : null);
        }
        return this.manualNotification;
    }

    /** Set when the checkout is finished (the done screen), which closes the manual dialog too. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Object> getManualCheckout() {
        // The navigation event holder, exposed as LiveData<Object>.
        return (androidx.lifecycle.LiveData<Object>) this.navigationEvent;
    }

    public final void selectAvailabilityFormat(BibAvailabilityFormat bibAvailabilityFormat) {
        startCheckout(bibAvailabilityFormat);
    }

    public final void setScanningEnabled(boolean enabled) {
        postScannerReady(enabled);
    }

    /** The state the dialog clears before showing another one: found item, scan message and checkout state (as CheckoutFragment.showDialog). */
    public final androidx.lifecycle.MutableLiveData<Pair<com.selsanex.core.datamodels.SearchBibData, BibAvailabilityFormat>> getAvailableFormats() {
        // These three return the same holders as getSelectedItem, getScannedBarcode and
        // getCheckoutState, so clearing through them clears CheckoutFragment's state too.
        return getSelectedItem();
    }

    public final androidx.lifecycle.MutableLiveData<BarcodeError> getItems() {
        return getScannedBarcode();
    }

    public final androidx.lifecycle.MutableLiveData<Object> getLoading() {
        return getCheckoutState();
    }
}
