package app.checkout;

import actions.StaticSupplier;

import app.analytics.AnalyticsTracker;

import app.api.BibManager;

import app.barcode.BarcodeError;

import app.base2.BaseViewModel;

import basics.LazyValue;
import basics.ValuePair;

import app.cards.CardsStorage;

import checks.NullChecks;

import collections.MapHelpers;

import coroutines.CoroutineLauncher;

import dismiss.DismissActionProvider;
import dismiss.NavigationIcon;

import app.search.filter.SearchFilterLambda;

import formats.BarcodeFormat;

import app.support2.StringFormatter;

import helpers.BarcodeFormatCodes;

import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;

import app.shelves.FeatureFlagSupplier;

import state.EmptyState;
import state.LibraryInfo;
import state.LoadingState;

import app.storage.SharedPreferenceStorage;

import app.analytics2.CheckoutLabel;
import app.analytics2.LocalizableError;
import app.analytics2.ProfileStrings;

import app.support.ValueUtils;

import app.view.util.Severity;

import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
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

/**
 * Checkout screen state for barcode scanning; it also passes localized-text and
 * dismiss-description calls on to the injected providers.
 */
public class BarcodeScannerViewModel extends BaseViewModel implements LocalizedText, DismissActionProvider {
    public String lastScannedBarcode;
    public String itemBarcode;
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    public final BibManager bibManager;
    public final SearchResultsFactory searchResultsFactory;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final AnalyticsTracker performanceManager;
    public final LazyValue screenTitle;
    public final LazyValue scannerInstructions;
    public final LazyValue singleItemTitle;
    public final LazyValue multipleItemsTitle;
    public final LazyValue noItemsMessage;
    public final LazyValue manualEntryTitle;
    public final LazyValue manualEntryHint;
    public final LazyValue manualEntryButtonText;
    public final LazyValue scanButtonText;
    public final LazyValue submitButtonText;
    public final LazyValue cancelButtonText;
    public final LazyValue doneButtonText;
    public final LazyValue checkoutButtonText;
    public final LazyValue dueDateLabel;
    public final LazyValue retryButtonText;
    public final LazyValue closeButtonText;
    public final LazyValue cameraPermissionMessage;
    public final LazyValue checkedOutHeader;
    public final LazyValue supportedBarcodeFormats;
    public final androidx.lifecycle.D_2 mutableInputMode;
    public final androidx.lifecycle.D_2 inputMode;
    public final androidx.lifecycle.D_2 mutableFoundBib;
    public final androidx.lifecycle.D_2 foundBib;
    public final androidx.lifecycle.D_2 mutableCheckoutState;
    public final androidx.lifecycle.C_2 checkoutInProgress;
    public final androidx.lifecycle.D_2 mutableBarcodeError;
    public final androidx.lifecycle.D_2 barcodeError;
    public final androidx.lifecycle.D_2 mutableScannerReady;
    public final androidx.lifecycle.D_2 scannerReady;
    public final androidx.lifecycle.D_2 mutableCheckedOutItemsByUser;
    public final androidx.lifecycle.D_2 checkedOutItemsByUser;
    public final androidx.lifecycle.C_2 checkedOutItems;
    public final androidx.lifecycle.D_2 checkoutError;
    public final androidx.lifecycle.C_2 checkedOutCount;
    public final androidx.lifecycle.C_2 checkedOutTitle;
    public final androidx.lifecycle.C_2 checkedOutCountText;
    public final androidx.lifecycle.D_2 mutableCheckoutResult;
    public final androidx.lifecycle.D_2 checkoutResult;
    public final LazyValue featureFlagEnabled;
    public final androidx.lifecycle.D_2 mutableNavigationEvent;
    public final androidx.lifecycle.D_2 navigationEvent;

    public BarcodeScannerViewModel(LocalizedText localizedText, DismissActionProvider dismissActionProvider, LibraryInfo libraryInfo, BibManager bibManager, SearchResultsFactory searchResultsFactory, SharedPreferenceStorage sharedPreferenceStorage, AnalyticsTracker analyticsTracker, FeatureFlagProvider featureFlagProvider, CardsStorage cardsStorage) {
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        NullChecks.checkParameter("stringsDataSource", localizedText);
        NullChecks.checkParameter("dismissActionDescriptionProvider", dismissActionProvider);
        NullChecks.checkParameter("libraryInformationProvider", libraryInfo);
        NullChecks.checkParameter("bibManager", bibManager);
        NullChecks.checkParameter("searchResultsFactory", searchResultsFactory);
        NullChecks.checkParameter("sharedPreferenceStorage", sharedPreferenceStorage);
        NullChecks.checkParameter("performanceManager", analyticsTracker);
        NullChecks.checkParameter("featureFlagProvider", featureFlagProvider);
        NullChecks.checkParameter("cardsStorage", cardsStorage);
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInfo;
        this.bibManager = bibManager;
        this.searchResultsFactory = searchResultsFactory;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.performanceManager = analyticsTracker;
        // Each provider index selects one localized string; the indexes do not follow field order
        // (for example scanButtonText uses 4 and checkedOutHeader uses 1), so keep each pairing
        // when reordering.
        CheckoutStringProvider checkoutStringProvider = new CheckoutStringProvider(this, 0);
        this.screenTitle = new LazyValue(checkoutStringProvider);
        CheckoutStringProvider checkoutStringProvider2 = new CheckoutStringProvider(this, 2);
        this.scannerInstructions = new LazyValue(checkoutStringProvider2);
        CheckoutStringProvider checkoutStringProvider3 = new CheckoutStringProvider(this, 3);
        this.singleItemTitle = new LazyValue(checkoutStringProvider3);
        CheckoutStringProvider checkoutStringProvider4 = new CheckoutStringProvider(this, 5);
        this.multipleItemsTitle = new LazyValue(checkoutStringProvider4);
        CheckoutStringProvider checkoutStringProvider5 = new CheckoutStringProvider(this, 6);
        this.noItemsMessage = new LazyValue(checkoutStringProvider5);
        CheckoutStringProvider checkoutStringProvider6 = new CheckoutStringProvider(this, 7);
        this.manualEntryTitle = new LazyValue(checkoutStringProvider6);
        CheckoutStringProvider checkoutStringProvider7 = new CheckoutStringProvider(this, 8);
        this.manualEntryHint = new LazyValue(checkoutStringProvider7);
        CheckoutStringProvider checkoutStringProvider8 = new CheckoutStringProvider(this, 9);
        this.manualEntryButtonText = new LazyValue(checkoutStringProvider8);
        CheckoutStringProvider checkoutStringProvider9 = new CheckoutStringProvider(this, 4);
        this.scanButtonText = new LazyValue(checkoutStringProvider9);
        CheckoutStringProvider checkoutStringProvider10 = new CheckoutStringProvider(this, 10);
        this.submitButtonText = new LazyValue(checkoutStringProvider10);
        CheckoutStringProvider checkoutStringProvider11 = new CheckoutStringProvider(this, 11);
        this.cancelButtonText = new LazyValue(checkoutStringProvider11);
        CheckoutStringProvider checkoutStringProvider12 = new CheckoutStringProvider(this, 12);
        this.doneButtonText = new LazyValue(checkoutStringProvider12);
        CheckoutStringProvider checkoutStringProvider13 = new CheckoutStringProvider(this, 13);
        this.checkoutButtonText = new LazyValue(checkoutStringProvider13);
        CheckoutStringProvider checkoutStringProvider14 = new CheckoutStringProvider(this, 14);
        this.dueDateLabel = new LazyValue(checkoutStringProvider14);
        CheckoutStringProvider checkoutStringProvider15 = new CheckoutStringProvider(this, 15);
        this.retryButtonText = new LazyValue(checkoutStringProvider15);
        CheckoutStringProvider checkoutStringProvider16 = new CheckoutStringProvider(this, 16);
        this.closeButtonText = new LazyValue(checkoutStringProvider16);
        CheckoutStringProvider checkoutStringProvider17 = new CheckoutStringProvider(this, 17);
        this.cameraPermissionMessage = new LazyValue(checkoutStringProvider17);
        CheckoutStringProvider checkoutStringProvider18 = new CheckoutStringProvider(this, 1);
        this.checkedOutHeader = new LazyValue(checkoutStringProvider18);
        // The supported barcode formats come from a fixed supplier and are read during every scan
        // outcome.
        StaticSupplier staticSupplier = new StaticSupplier(7);
        this.supportedBarcodeFormats = new LazyValue(staticSupplier);
        // Input starts in scanner mode; several scan branches only signal readiness while this
        // mode is active.
        this.mutableInputMode = new androidx.lifecycle.D_2(InputMode.SCANNER);
        this.inputMode = this.mutableInputMode;
        this.mutableFoundBib = new androidx.lifecycle.D_2();
        this.foundBib = this.mutableFoundBib;
        this.mutableCheckoutState = new androidx.lifecycle.D_2(LoadingState.INSTANCE);
        this.checkoutInProgress = androidx.lifecycle.Q_2.j(this.mutableCheckoutState, new SearchFilterLambda(16));
        this.mutableBarcodeError = new androidx.lifecycle.D_2();
        this.barcodeError = this.mutableBarcodeError;
        this.mutableScannerReady = new androidx.lifecycle.D_2();
        this.scannerReady = this.mutableScannerReady;
        // Starts with an empty map so the derived items, count, title and count text have a value
        // before any checkout.
        this.mutableCheckedOutItemsByUser = new androidx.lifecycle.D_2(new LinkedHashMap());
        this.checkedOutItemsByUser = this.mutableCheckedOutItemsByUser;
        // These derived values are built in dependency order: count from the items map, then title
        // and count text from the count.
        this.checkedOutItems = androidx.lifecycle.Q_2.j(this.checkedOutItemsByUser, new CheckoutTransform(this, 0));
        this.checkoutError = new androidx.lifecycle.D_2();
        this.checkedOutCount = androidx.lifecycle.Q_2.j(this.checkedOutItemsByUser, new CheckoutTransform(this, 1));
        this.checkedOutTitle = androidx.lifecycle.Q_2.j(this.checkedOutCount, new CheckoutTransform(this, 2));
        this.checkedOutCountText = androidx.lifecycle.Q_2.j(this.checkedOutCount, new CheckoutTransform(this, 3));
        this.mutableCheckoutResult = new androidx.lifecycle.D_2();
        this.checkoutResult = this.mutableCheckoutResult;
        FeatureFlagSupplier featureFlagSupplier = new FeatureFlagSupplier(featureFlagProvider, 3);
        this.featureFlagEnabled = new LazyValue(featureFlagSupplier);
        // The initial refresh runs only when the flag is on. It runs before the navigation-event
        // fields are assigned, so refresh must not touch them.
        if (((Boolean) this.featureFlagEnabled.getValue()).booleanValue()) {
            refresh();
        }
        this.mutableNavigationEvent = new androidx.lifecycle.D_2();
        this.navigationEvent = this.mutableNavigationEvent;
    }

    /**
     * Returns 0 while the derived count has no value yet.
     */
    public final int getCheckedOutCount() {
        Integer num = (Integer) this.checkedOutCount.d();
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Resets the error, found item, checked-out map and loading state. A fresh map is posted
     * rather than clearing the old one, so observers get a new value.
     */
    public final void clearState() {
        this.mutableBarcodeError.j(null);
        this.mutableFoundBib.j(null);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.mutableCheckedOutItemsByUser.j(linkedHashMap);
        LoadingState loadingState = LoadingState.INSTANCE;
        this.mutableCheckoutState.j(loadingState);
    }

    /**
     * Handles a scan result in this order: already checked out, then unsupported type, then a
     * search for a new barcode. Each check that matches returns early.
     */
    public final void onScanOutcome(Outcome outcome) {
        NullChecks.checkParameter("outcome", outcome);
        boolean z = outcome instanceof Outcome.Success;
        androidx.lifecycle.D_2 barcodeErrorData = this.mutableBarcodeError;
        LocalizedText localizedText = this.stringsDataSource;
        if (z) {
            BarcodeScannerResponse barcodeScannerResponse = (BarcodeScannerResponse) ((Outcome.Success) outcome).getValue();
            String barcodeValue = barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null;
            Map map = (Map) this.checkedOutItemsByUser.d();
            androidx.lifecycle.D_2 scannerReadyData = this.mutableScannerReady;
            androidx.lifecycle.A_2 inputModeData = this.inputMode;
            // A barcode the current user already has checked out only gets a notice.
            if (map != null) {
                // Only the current user's items are compared, so the same barcode under another
                // user is still searched.
                List list = (List) map.get(this.sharedPreferenceStorage.getCurrentUserId2());
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (NullChecks.valuesEqual(((CheckedOutItem) it.next()).getBarcode(), barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null)) {
                                barcodeErrorData.j(new BarcodeError(getStringOrDebugKey(CheckoutLabel.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.getKey()), null, null, Severity.NEUTRAL, 4));
                                if (inputModeData.d() == InputMode.SCANNER) {
                                    scannerReadyData.j(Boolean.TRUE);
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // A null type skips the format check entirely and goes straight to the search step.
            Integer type = barcodeScannerResponse != null ? barcodeScannerResponse.getType() : null;
            if (type != null) {
                boolean isSupported = false;
                for (BarcodeFormat barcodeFormat : (Set<BarcodeFormat>) this.supportedBarcodeFormats.getValue()) {
                    if (BarcodeFormatCodes.codeOf(barcodeFormat) == type.intValue()) {
                        isSupported = true;
                        break;
                    }
                }
                // A barcode type outside the supported formats is reported instead of searched.
                if (!isSupported) {
                    if (inputModeData.d() == InputMode.SCANNER) {
                        String lastBarcode = this.lastScannedBarcode;
                        // In scanner mode, a repeat of the last unsupported barcode does not post
                        // the error again, so continuous scanning of one code shows it once.
                        if (lastBarcode == null || !lastBarcode.equals(barcodeScannerResponse != null ? barcodeScannerResponse.getBarcodeValue() : null)) {
                            String invalidCodeKey = CheckoutLabel.CHECKOUT_INVALID_CODE.getKey();
                            ValuePair[] pairArr = new ValuePair[1];
                            pairArr[0] = new ValuePair("libraryName", localizedText.getLibraryFullName());
                            barcodeErrorData.j(new BarcodeError(StringFormatter.format(this, invalidCodeKey, MapHelpers.hashMapOf(pairArr)), null, null, null, 12));
                        }
                    }
                    // The value is stored even when null, which resets the repeat check for the
                    // next scan.
                    this.lastScannedBarcode = barcodeValue;
                    if (inputModeData.d() == InputMode.MANUAL) {
                        String str = this.lastScannedBarcode;
                        if (str == null) {
                            // Manual mode always reports the entered value, using an empty string
                            // when it is null.
                            str = "";
                        }
                        barcodeErrorData.j(new BarcodeError(getStringOrDebugKey(CheckoutLabel.CHECKOUT_BARCODE_ERROR.getKey()), str, ScanErrorType.BIB_NOT_FOUND, null, 8));
                    }
                    if (inputModeData.d() == InputMode.SCANNER) {
                        scannerReadyData.j(Boolean.TRUE);
                    }
                    return;
                }
            }
            // Empty values and repeats of the last barcode are not searched and only mark the
            // scanner ready again.
            if (barcodeValue != null && barcodeValue.length() != 0 && !barcodeValue.equals(this.lastScannedBarcode)) {
                // The search runs on the view model's scope, so it is cancelled together with the
                // view model.
                CoroutineLauncher.launch(androidx.lifecycle.Q_2.h(this), null, new SearchBarcodeCoroutine(this, barcodeValue, null), 3);
                return;
            }
            scannerReadyData.j(Boolean.TRUE);
            return;
        }
        // Outcomes that are neither Success nor Error are ignored.
        if (outcome instanceof Outcome.Error) {
            LocalizableError localizableError = (LocalizableError) ((Outcome.Error) outcome).getValue();
            ValuePair[] pairArr = new ValuePair[1];
            String libraryFullName = localizedText.getLibraryFullName();
            pairArr[0] = new ValuePair("libraryName", libraryFullName);
            HashMap hashMap = MapHelpers.hashMapOf(pairArr);
            // The error message key comes from the outcome and is filled in with the library name.
            barcodeErrorData.j(new BarcodeError(StringFormatter.format(this, localizableError.messageKey, hashMap), null, ScanErrorType.BARCODE_NOT_DETECTED, null, 8));
        }
    }

    @Override // dismiss.DismissActionProvider
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        NullChecks.checkParameter("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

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
        NullChecks.checkParameter("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public final String getDecimalPluralString(HashMap hashMap, float f) {
        NullChecks.checkParameter("hashMap", hashMap);
        return this.stringsDataSource.getDecimalPluralString(hashMap, f);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrDebugKey(String str) {
        NullChecks.checkParameter("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public final String getOptionalString(String str) {
        NullChecks.checkParameter("key", str);
        return this.stringsDataSource.getOptionalString(str);
    }

    @Override // app.localization.LocalizedText
    public final String getStringOrFallback(String str, String fallbackValue) {
        NullChecks.checkParameter("key", str);
        NullChecks.checkParameter("fallbackValue", fallbackValue);
        return this.stringsDataSource.getStringOrFallback(str, fallbackValue);
    }

    /**
     * Ready is true only when the caller asks for it and input is in scanner mode.
     */
    public final void postScannerReady(boolean z) {
        androidx.lifecycle.D_2 inputModeData = this.inputMode;
        boolean ready = true;
        if (!z || inputModeData.d() != InputMode.SCANNER) {
            ready = false;
        }
        this.mutableScannerReady.j(Boolean.valueOf(ready));
    }

    public final void startCheckout(BibAvailabilityFormat bibAvailabilityFormat) {
        CheckoutRequest checkoutRequest;
        NullChecks.checkParameter("bibAvailabilityFormat", bibAvailabilityFormat);
        // The state is set before validating the request, so a missing metadata id or barcode
        // leaves it set with no checkout started.
        this.mutableCheckoutState.j(EmptyState.INSTANCE);
        String metadataId = bibAvailabilityFormat.getMetadataId();
        String str = this.itemBarcode;
        if (metadataId == null || str == null) {
            checkoutRequest = null;
        } else {
            // The request uses the stored account id and the last item barcode.
            checkoutRequest = new CheckoutRequest(this.sharedPreferenceStorage.getAccountId2(), metadataId, null, str, 4, null);
        }
        if (checkoutRequest != null) {
            CoroutineLauncher.launch(androidx.lifecycle.Q_2.h(this), null, new CheckoutSubmitCoroutine(this, checkoutRequest, null), 3);
        }
    }

    /**
     * Joins the signed-in text, with an empty name when none is stored, and the change-account
     * text.
     */
    public final String getSignedInAccessibilityText() {
        String signedInKey = ProfileStrings.SIGNED_IN_ACCESSIBILITY_TEXT.getKey();
        ValuePair[] pairArr = new ValuePair[1];
        String userDisplayName = this.sharedPreferenceStorage.getUserDisplayName2();
        if (userDisplayName == null) {
            userDisplayName = "";
        }
        pairArr[0] = new ValuePair("name", userDisplayName);
        HashMap hashMap = MapHelpers.hashMapOf(pairArr);
        LocalizedText localizedText = this.stringsDataSource;
        return ValueUtils.concat(StringFormatter.format(localizedText, signedInKey, hashMap), localizedText.getStringOrDebugKey(ProfileStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.getKey()));
    }
}
