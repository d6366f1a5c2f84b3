/*
 * Drives the RFID checkout screen on top of the barcode checkout logic it inherits. One
 * MutableLiveData holds the checkout state, starting at CheckingOutState, and CheckoutMapper
 * instances derive the title, status, progress-bar, navigation-icon and view-all texts from it and
 * from the checked-out list. A checkout runs as startTagScan, then onTagRead, which searches the
 * tag's item id, then checkoutItem. It then either calls completeCheckout or, when security is
 * enabled, waits in SecurityDeactivationState for startTagScan(true) and a second tag read that
 * completes it; reset returns to the start. Observers registered in the constructor follow the
 * inherited search and checkout LiveData and are removed in onCleared.
 */
package solvonia;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import app.analytics.AnalyticsTracker;

import app.analytics2.CheckoutLabel;
import app.analytics2.LocaleProvider;
import app.analytics2.ProfileStrings;

import app.api.BibManager;

import app.cards.CardsStorage;

import app.checkout.BarcodeScannerViewModel;

import app.download.DialogMessage;

import app.support2.StringFormatter;

import app.core.LibraryInfo;

import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;

import navigation.DismissActionProvider;

import app.rfidlog.FlowEvent;
import tag.model.FlowKey;
import tag.model.LogBuffer;

import app.search.filter.SearchFilterLambda;

import app.storage.SharedPreferenceStorage;

import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import com.selsanex.core.datamodels.SearchResultsFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CheckoutViewModel extends BarcodeScannerViewModel {
    public final MutableLiveData mutableCheckedOutItems;
    public final MutableLiveData event;
    /**
     * The tag event last passed to onTagRead, kept until the next read.
     */
    public FlowEvent flowEvent;
    public int counter;
    public final LocalizedText stringsDataSource;
    public final LibraryInfo libraryInformationProvider;
    public final LocaleProvider localeProvider;
    public final LogBuffer rfidFlowLogUtility;
    /**
     * CheckoutStringSupplier computes each lazy value from the index passed in the constructor,
     * once, on the first getValue.
     */
    public final Lazy lazyValue0;
    public final Lazy lazyValue1;
    public final Lazy lazyValue2;
    public final Lazy lazyValue3;
    public final Lazy lazyValue4;
    public final Lazy lazyValue5;
    public final Lazy lazyValue6;
    public final Lazy lazyValue7;
    public final Lazy lazyValue8;
    /**
     * Built with supplier index 10 and read as a Boolean. When true, a successful checkout moves
     * to SecurityDeactivationState instead of completing.
     */
    public final Lazy securityEnabled;
    public final Lazy lazyValue9;
    public final Lazy lazyValue11;
    public final Lazy lazyValue12;
    public final Lazy lazyValue13;
    /**
     * The single writable checkout state; every state change made in this class goes through it.
     */
    public final MutableLiveData mutableCheckoutState;
    public final LiveData checkoutState;
    public final MutableLiveData mutableCheckedOutItem;
    public final MutableLiveData checkedOutItem;
    public final MutableLiveData mutableEvent;
    public final LiveData navigationIcon;
    /**
     * Items checked out on this screen, appended to by completeCheckout; it starts as an empty
     * list.
     */
    public final MutableLiveData<List<CheckedOutDisplayItem>> checkedOutItems;
    public final LiveData checkedOutCount;
    public final LiveData viewAllItemsText;
    public final LiveData title;
    public final LiveData progressBarText;
    public final LiveData statusText;
    /**
     * Formatted once in the constructor, so it does not follow later string changes.
     */
    public final String leaveMessageSecondary;
    /**
     * The values under the names the RFID checkout screen's binding reads: the state, the texts
     * that follow it, and the fixed labels (branding, security flag and localized texts).
     */
    public final LiveData viewState;
    public final LiveData titleText;
    public final LiveData headerText;
    public final LiveData footerText;
    public final LiveData actionDescription;
    public final Lazy branding;
    public final Lazy securityScan;
    public final Lazy toolbarTitle;
    public final Lazy subtitle;
    public final Lazy scanTitle;
    public final Lazy dialogText;
    public final Lazy status;
    public final Lazy viewAllText;

    public CheckoutViewModel(DismissActionProvider dismissActionProvider, BibManager bibManager, SearchResultsFactory searchResultsFactory, SharedPreferenceStorage sharedPreferenceStorage, AnalyticsTracker analyticsTracker, LocalizedText localizedText, LibraryInfo libraryInfo, LocaleProvider localeProvider, LogBuffer rfidFlowLogUtility, CardsStorage cardsStorage, FeatureFlagProvider featureFlagProvider) {
        super(localizedText, dismissActionProvider, libraryInfo, bibManager, searchResultsFactory, sharedPreferenceStorage, analyticsTracker, featureFlagProvider, cardsStorage);
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        Intrinsics.checkNotNullParameter(searchResultsFactory, "searchResultsFactory");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(analyticsTracker, "performanceManager");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(rfidFlowLogUtility, "rfidFlowLogUtility");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInfo;
        this.localeProvider = localeProvider;
        this.rfidFlowLogUtility = rfidFlowLogUtility;
        this.lazyValue0 = LazyKt.lazy(new CheckoutStringSupplier(this, 0));
        this.lazyValue1 = LazyKt.lazy(new CheckoutStringSupplier(this, 1));
        this.lazyValue2 = LazyKt.lazy(new CheckoutStringSupplier(this, 2));
        this.lazyValue3 = LazyKt.lazy(new CheckoutStringSupplier(this, 3));
        this.lazyValue4 = LazyKt.lazy(new CheckoutStringSupplier(this, 4));
        this.lazyValue5 = LazyKt.lazy(new CheckoutStringSupplier(this, 5));
        this.lazyValue6 = LazyKt.lazy(new CheckoutStringSupplier(this, 6));
        this.lazyValue7 = LazyKt.lazy(new CheckoutStringSupplier(this, 7));
        this.lazyValue8 = LazyKt.lazy(new CheckoutStringSupplier(this, 8));
        this.securityEnabled = LazyKt.lazy(new CheckoutStringSupplier(this, 10));
        this.lazyValue9 = LazyKt.lazy(new CheckoutStringSupplier(this, 9));
        this.lazyValue11 = LazyKt.lazy(new CheckoutStringSupplier(this, 11));
        this.lazyValue12 = LazyKt.lazy(new CheckoutStringSupplier(this, 12));
        this.lazyValue13 = LazyKt.lazy(new CheckoutStringSupplier(this, 13));
        // The flow starts in CheckingOutState, and reset returns here.
        MutableLiveData stateData = new MutableLiveData(CheckingOutState.INSTANCE);
        this.mutableCheckoutState = stateData;
        // checkoutState is a mapped view of stateData, while the CheckoutMapper transforms below
        // map stateData directly.
        this.checkoutState = Transformations.map(stateData, new SearchFilterLambda(21));
        MutableLiveData itemData = new MutableLiveData();
        this.mutableCheckedOutItem = itemData;
        this.checkedOutItem = itemData;
        MutableLiveData eventData = new MutableLiveData();
        this.mutableEvent = eventData;
        this.event = eventData;
        // Each mapper index selects its branch in CheckoutMapper: 2 gives the navigation icon, 3
        // the view-all text, 4 the title, 0 the progress-bar text and 1 the status text.
        this.navigationIcon = Transformations.map(stateData, new CheckoutMapper(this, 2));
        MutableLiveData itemsData = new MutableLiveData(new ArrayList());
        this.mutableCheckedOutItems = itemsData;
        this.checkedOutItems = itemsData;
        // The count is derived from the list and the view-all text from the count, so setting
        // checkedOutItems updates both.
        this.checkedOutCount = Transformations.map(this.checkedOutItems, new SearchFilterLambda(22));
        this.viewAllItemsText = Transformations.map(this.checkedOutCount, new CheckoutMapper(this, 3));
        this.title = Transformations.map(stateData, new CheckoutMapper(this, 4));
        this.progressBarText = Transformations.map(stateData, new CheckoutMapper(this, 0));
        this.statusText = Transformations.map(stateData, new CheckoutMapper(this, 1));
        String key = CheckoutLabel.CHECKOUT_LEAVE_MESSAGE_SECONDARY.getKey();
        Pair[] pairArr = new Pair[1];
        // The nonBreakingSpace argument is a space, a no-break space (U+00A0) and a space.
        pairArr[0] = new Pair("nonBreakingSpace", " \u00a0 ");
        Map arguments = MapsKt.hashMapOf(pairArr);
        this.leaveMessageSecondary = StringFormatter.format(this, key, arguments);
        // Aliases under the binding's names; titleText and actionDescription both expose title.
        this.viewState = this.mutableCheckoutState;
        this.titleText = this.title;
        this.headerText = this.statusText;
        this.footerText = this.viewAllItemsText;
        this.actionDescription = this.title;
        this.branding = this.lazyValue9;
        this.securityScan = this.securityEnabled;
        this.toolbarTitle = this.lazyValue0;
        this.subtitle = this.lazyValue1;
        this.scanTitle = this.lazyValue2;
        this.dialogText = this.lazyValue7;
        this.status = this.lazyValue12;
        this.viewAllText = this.lazyValue5;
        // observeForever delivers any value already set at once, so every field the observers
        // write must be assigned before this call. Field initializers have run by this point.
        observeCheckoutFlow();
    }

    /**
     * Fills defaulted arguments from the mask: bit value 2 nulls str and bit value 4 clears flush.
     * For example, i = 6 calls onFlowSuccess(flowKey, null, false).
     */
    public static void onFlowSuccess$default(CheckoutViewModel checkoutViewModel, FlowKey flowKey, String str, boolean z, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        checkoutViewModel.onFlowSuccess(flowKey, str, z);
    }

    // Appends the key's message to the flow log and, when flush is set, writes the log out and clears it.
    public final void onFlowSuccess(FlowKey flowKey, String str, boolean flush) {
        Intrinsics.checkNotNullParameter(flowKey, "key");
        LogBuffer logBuffer = this.rfidFlowLogUtility;
        logBuffer.getClass();
        // The literal "(message)" placeholder in the key's message is replaced with str,
        // case-sensitively; a null str keeps the message as it is.
        String message = str != null ? StringsKt.replace(flowKey.getMessage(), "(message)", str, false) : flowKey.getMessage();
        // Each message is appended after a newline, so after a flush empties the buffer the next
        // log starts with a line break.
        String str2 = logBuffer.text = logBuffer.text + "\n" + message;
        if (flush) {
            // Only a flush writes the accumulated text through the buffer's type and starts a
            // fresh log; completeCheckout flushes after SUCCESSFUL_FLOW.
            logBuffer.type.log(str2);
            logBuffer.text = "";
        }
    }

    /** checkedOutCount under the name CheckoutDoneFragment reads it by. */
    public final LiveData<Integer> getItemCount() {
        return this.checkedOutCount;
    }

    /** The localized text for key, as the RFID checkout texts look it up. */
    public final String localize(String key) {
        return getStringOrDebugKey(key);
    }

    /**
     * Chooses the dialog texts from the current state: while checking out or in progress, the body
     * depends on securityEnabled; in any other state the title asks to scan again.
     */
    public final DialogMessage buildDialogData() {
        String text;
        androidx.lifecycle.LiveData stateData = this.checkoutState;
        Object d = stateData.getValue();
        String titleText = localize((!(d instanceof CheckingOutState) && !Intrinsics.areEqual(d, InProgressState.INSTANCE)) ? CheckoutLabel.CHECKOUT_SCAN_AGAIN_DIALOG_TITLE.getKey() : CheckoutLabel.CHECKOUT_DIALOG_TITLE_TEXT.getKey());
        Object d2 = stateData.getValue();
        // For example, SecurityDeactivationState gives the scan-again title with the security
        // dialog text, and InProgressState with security off gives the dialog title with the
        // no-security scan text.
        if (!(d2 instanceof CheckingOutState) && !Intrinsics.areEqual(d2, InProgressState.INSTANCE)) {
            text = localize(CheckoutLabel.CHECKOUT_SECURITY_DIALOG_TEXT.getKey());
        } else if (((Boolean) this.securityEnabled.getValue()).booleanValue()) {
            text = localize(CheckoutLabel.CHECKOUT_SCAN_DIALOG_TEXT.getKey());
        } else {
            text = localize(CheckoutLabel.CHECKOUT_NO_SECURITY_SCAN_DIALOG_TEXT.getKey());
        }
        return new DialogMessage(titleText, text, localize(ProfileStrings.CANCEL.getKey()), null, 24);
    }

    /**
     * Logs and flushes the successful flow, marks the checkout completed, then appends the current
     * checked-out item to the list.
     */
    public final void completeCheckout() {
        onFlowSuccess(FlowKey.SUCCESSFUL_FLOW, null, true);
        this.mutableCheckoutState.setValue(CompletedState.INSTANCE);
        MutableLiveData itemData = this.mutableCheckedOutItem;
        // The result observer set this item. When it is null, the list is set again unchanged.
        CheckedOutDisplayItem checkedOutDisplayItem = (CheckedOutDisplayItem) itemData.getValue();
        MutableLiveData itemsData = this.mutableCheckedOutItems;
        List list = (List) itemsData.getValue();
        if (list == null) {
            list = new ArrayList();
        }
        if (checkedOutDisplayItem != null) {
            list.add(checkedOutDisplayItem);
        }
        // The list is mutated in place, so this setValue is what notifies the count and the
        // view-all text. A second call before reset clears the item appends the same item again.
        itemsData.setValue(list);
    }

    // From scanning goes back to the initial state; otherwise switches between the two deactivation states.
    public final void update() {
        // Any other state, such as CompletedState, CheckingOutState or ScanFailedState, is left
        // unchanged.
        Object d = this.checkoutState.getValue();
        if (!Intrinsics.areEqual(d, InProgressState.INSTANCE) && !Intrinsics.areEqual(d, ScanItemState.INSTANCE)) {
            if (Intrinsics.areEqual(d, DeactivatingState.INSTANCE)) {
                this.mutableCheckoutState.setValue(SecurityDeactivationState.INSTANCE);
            } else if (Intrinsics.areEqual(d, SecurityDeactivationState.INSTANCE)) {
                this.mutableCheckoutState.setValue(DeactivatingState.INSTANCE);
            }
            return;
        }
        this.mutableCheckoutState.setValue(CheckingOutState.INSTANCE);
    }

    // The RFID checkout flow as SolvoNiaFragment drives it: find tag -> the tag's item id is
    // searched like a scanned barcode (InputMode.RFID) -> check out -> deactivate the item's
    // security when the library has it -> completed.

    /** True while the tag reader should read tags; RfidTagReader turns NFC on and off with it. */
    public final MutableLiveData<Boolean> scanEnabled = new MutableLiveData<>(Boolean.FALSE);
    /** True while a tag read, search or checkout runs. */
    public final MutableLiveData<Boolean> showLoader = new MutableLiveData<>(Boolean.FALSE);
    /** Posts the item id of a tag the current user already has checked out. */
    public final MutableLiveData<String> itemAlreadyCheckedOut = new MutableLiveData<>();
    /** Posts the texts of an error to show in a dialog. */
    public final MutableLiveData<DialogMessage> uiErrorError = new MutableLiveData<>();
    /** Posts an action to run once the user confirms leaving the checkout. */
    public final MutableLiveData<kotlin.jvm.functions.Function0<kotlin.Unit>> confirmLeave = new MutableLiveData<>();
    /** Posts the screens the fragment opens: RFID_HELP (the help screen) or VIEW_ITEMS (the checked-out list). */
    public final MutableLiveData<String> screenEvent = new MutableLiveData<>();
    private MutableLiveData<Boolean> skipSecurity;
    /** True while the next tag read deactivates the item's security instead of checking it out. */
    public boolean deactivating;

    /** Whether the library checks out without deactivating the item's security. */
    public final LiveData<Boolean> getSkipSecurity() {
        // Created once, on the first call, as the inverse of securityEnabled; for example,
        // security on gives false.
        if (this.skipSecurity == null) {
            this.skipSecurity = new MutableLiveData<>(!((Boolean) this.securityEnabled.getValue()).booleanValue());
        }
        return this.skipSecurity;
    }

    /** The library's checkout settings, null when none are loaded. */
    private com.selsanex.core.datamodels.CheckoutSettings checkoutSettings() {
        com.selsanex.core.datamodels.LibraryInformation information = this.libraryInformationProvider.getLibraryInformation();
        // A null information object or a null checkout section gives null settings instead of
        // throwing.
        com.selsanex.core.datamodels.Checkout checkout = information != null ? information.getCheckout() : null;
        return checkout != null ? checkout.getCheckoutSettings() : null;
    }

    /** The format the library writes its item tags in (3M alphanumeric when it names none). */
    public final com.selsanex.core.datamodels.LibraryTagFormat getLibraryTagFormat() {
        com.selsanex.core.datamodels.CheckoutSettings settings = checkoutSettings();
        com.selsanex.core.datamodels.LibraryTagFormat format = settings != null ? settings.getTagFormat() : null;
        return format != null ? format : com.selsanex.core.datamodels.LibraryTagFormat.ALPHANUMERIC_3M;
    }

    /** The AFI code an item on loan carries (hex, as the library's settings give it), null when none. */
    public final String getAfiLoanCode() {
        com.selsanex.core.datamodels.CheckoutSettings settings = checkoutSettings();
        return settings != null ? settings.getAfiLoanCode() : null;
    }

    /** The label of the toolbar's view-items entry. */
    public final Lazy<String> getItemsCheckedOutLabel() {
        return (Lazy<String>) this.lazyValue13;
    }

    public final String getLeaveSecondaryMessage() {
        return this.leaveMessageSecondary;
    }

    /**
     * Does the same lookup as localize.
     */
    public final String localizedString(String key) {
        return getStringOrDebugKey(key);
    }

    public final void updateCheckoutScreen(app.checkout.InputMode inputMode) {
        setCheckoutScreen(inputMode);
    }

    /** Starts reading a tag: to check its item out, or (deactivate) to deactivate its security. */
    public final void startTagScan(boolean deactivate) {
        // The flag decides what the next onTagRead does. The state changes only for a deactivation
        // read; a normal read keeps the current state.
        this.deactivating = deactivate;
        if (deactivate) {
            this.mutableCheckoutState.setValue(DeactivatingState.INSTANCE);
        }
        this.showLoader.setValue(Boolean.TRUE);
        // The loader shows before the tag is read and stays on until a read result, search result
        // or error turns it off.
        this.scanEnabled.setValue(Boolean.TRUE);
    }

    /**
     * A tag was read (RfidTagReader, on the main thread). After a deactivation the checkout is
     * complete; otherwise the tag's item id is searched, unless the user already has it.
     */
    public final void onTagRead(FlowEvent event) {
        // Reading stops first, so no second tag arrives while this one is handled.
        this.scanEnabled.setValue(Boolean.FALSE);
        this.flowEvent = event;
        // A deactivation read ends the checkout without looking at the tag's value.
        if (this.deactivating) {
            this.deactivating = false;
            this.showLoader.setValue(Boolean.FALSE);
            completeCheckout();
            return;
        }
        String itemId = event.getValue();
        // Looks up the current user's checked-out items; a missing map or user entry skips the
        // check and goes straight to the search.
        Map map = (Map) this.checkedOutItemsByUser.getValue();
        List list = map != null ? (List) map.get(this.sharedPreferenceStorage.getCurrentUserId2()) : null;
        if (list != null) {
            for (Object item : list) {
                // A tag matches when its value equals an item's barcode exactly. In that case the
                // search is not started and the loader stops.
                if (Intrinsics.areEqual(((com.selsanex.core.datamodels.CheckedOutItem) item).getBarcode(), itemId)) {
                    this.showLoader.setValue(Boolean.FALSE);
                    this.itemAlreadyCheckedOut.setValue(itemId);
                    return;
                }
            }
        }
        // The search runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Its outcome arrives through the inherited LiveData that the observers follow.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.checkout.SearchBarcodeCoroutine(this, itemId, null));
    }

    /** Checks out the item the last tag named. */
    public final void checkoutItem() {
        // Needs a found item from the search and does nothing without one. The pair's second value
        // is the availability format passed to startCheckout.
        kotlin.Pair found = (kotlin.Pair) getCheckoutItemData().getValue();
        if (found == null) {
            return;
        }
        // InProgressState is set before the checkout call, so the title and dialog reflect it
        // while the result is pending.
        this.mutableCheckoutState.setValue(InProgressState.INSTANCE);
        this.showLoader.setValue(Boolean.TRUE);
        startCheckout((com.selsanex.core.datamodels.BibAvailabilityFormat) found.getSecond());
    }

    /** Back to the start, ready for the next item. */
    public final void reset() {
        // Clears the deactivation flag, the reader, the loader, the found item and the current
        // item, then returns to CheckingOutState; the checked-out list is kept.
        this.deactivating = false;
        this.scanEnabled.setValue(Boolean.FALSE);
        this.showLoader.setValue(Boolean.FALSE);
        getCheckoutItemData().setValue(null);
        this.mutableCheckedOutItem.setValue(null);
        this.mutableCheckoutState.setValue(CheckingOutState.INSTANCE);
    }

    /** Asks the fragment to open the help screen. */
    public final void showHelp() {
        this.screenEvent.setValue("RFID_HELP");
    }

    /** Asks the fragment to open the list of the items checked out here. */
    public final void viewItems() {
        this.screenEvent.setValue("VIEW_ITEMS");
    }

    /** The checkout is finished: ends the checkout trace. */
    public final void trackCheckoutFinishEvent() {
        traceCheckoutRender(app.analytics.TraceAction.FINISH);
    }

    /**
     * These are held so that onCleared removes exactly the instances it registered.
     */
    private androidx.lifecycle.Observer<Object> foundObserver;
    private androidx.lifecycle.Observer<Object> resultObserver;
    private androidx.lifecycle.Observer<Object> messageObserver;

    /**
     * Follows the shared barcode steps for the RFID flow: a found item ends the tag's search, a
     * checkout result moves the flow on, and a search error is reported.
     */
    private void observeCheckoutFlow() {
        // A non-null found item ends the tag's search, so only the loader is cleared; checking out
        // waits for checkoutItem.
        this.foundObserver = found -> {
            if (found != null) {
                this.showLoader.setValue(Boolean.FALSE);
            }
        };
        this.resultObserver = state -> {
            // A successful checkout turns its result into the display item that completeCheckout
            // later appends.
            if (state instanceof app.core.SuccessState) {
                Object result = ((app.core.SuccessState) state).result;
                this.showLoader.setValue(Boolean.FALSE);
                this.mutableCheckedOutItem.setValue(new com.selsanex.core.datamodels.CheckedOutDisplayItemFactory(this.localeProvider, this).createCheckedOutDisplayItem(result));
                // With security enabled the flow pauses in SecurityDeactivationState for a
                // deactivation read; otherwise it completes at once.
                if (((Boolean) this.securityEnabled.getValue()).booleanValue()) {
                    this.mutableCheckoutState.setValue(SecurityDeactivationState.INSTANCE);
                } else {
                    completeCheckout();
                }
            } else if (state instanceof app.core.ErrorState) {
                // A failed checkout moves to ScanFailedState and posts an error dialog with the
                // error text and an OK button.
                this.showLoader.setValue(Boolean.FALSE);
                this.mutableCheckoutState.setValue(ScanFailedState.INSTANCE);
                this.uiErrorError.setValue(new DialogMessage(localize(CheckoutLabel.CHECKOUT_ERROR_TITLE.getKey()), String.valueOf(((app.core.ErrorState) state).text), localize(app.analytics2.CommonStrings.OKAY.getKey())));
            }
        };
        this.messageObserver = message -> {
            // Errors arrive here in every input mode, but this screen shows only those raised
            // while the scan mode is RFID.
            if (message instanceof app.barcode.BarcodeError && getScanModeData().getValue() == app.checkout.InputMode.RFID) {
                this.showLoader.setValue(Boolean.FALSE);
                this.mutableCheckoutState.setValue(ScanFailedState.INSTANCE);
                this.uiErrorError.setValue(new DialogMessage(localize(CheckoutLabel.CHECKOUT_ERROR_TITLE.getKey()), ((app.barcode.BarcodeError) message).error, localize(app.analytics2.CommonStrings.OKAY.getKey())));
            }
        };
        ((LiveData) getCheckoutItemData()).observeForever(this.foundObserver);
        ((LiveData) getScreenStateData()).observeForever(this.resultObserver);
        ((LiveData) getMessageData()).observeForever(this.messageObserver);
    }

    @Override
    protected void onCleared() {
        // After the superclass cleanup, the three observers are removed, since observeForever
        // otherwise keeps them registered.
        super.onCleared();
        ((LiveData) getCheckoutItemData()).removeObserver(this.foundObserver);
        ((LiveData) getScreenStateData()).removeObserver(this.resultObserver);
        ((LiveData) getMessageData()).removeObserver(this.messageObserver);
    }
}
