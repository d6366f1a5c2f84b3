package solvonia;

import I7.m_2;

import J7.y_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;

import app.analytics.AnalyticsTracker;

import app.analytics2.CheckoutLabel;
import app.analytics2.LocaleProvider;
import app.analytics2.ProfileStrings;

import app.api.BibManager;

import app.cards.CardsStorage;

import app.checkout.BarcodeScannerViewModel;

import app.download.DialogMessage;

import app.support2.StringFormatter;

import app.library.LibraryInfo;

import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;

import app.navigation.DismissActionProvider;

import app.rfidlog.FlowEvent;
import app.rfidlog.FlowKey;
import app.rfidlog.LogBuffer;

import app.search.filter.SearchFilterLambda;

import app.storage.SharedPreferenceStorage;

import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import com.selsanex.core.datamodels.SearchResultsFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Exposes checkout screen data as observable fields, most of them derived from the single mutable
 * checkout state.
 */
public final class CheckoutViewModel extends BarcodeScannerViewModel {
    public final D_2 mutableCheckedOutItems;
    public final D_2 event;
    public FlowEvent flowEvent;
    public int counter;
    public final LocalizedText stringsDataSource;
    public final LibraryInfo libraryInformationProvider;
    public final LocaleProvider localeProvider;
    public final LogBuffer rfidFlowLogUtility;
    public final m_2 lazyValue0;
    public final m_2 lazyValue1;
    public final m_2 lazyValue2;
    public final m_2 lazyValue3;
    public final m_2 lazyValue4;
    public final m_2 lazyValue5;
    public final m_2 lazyValue6;
    public final m_2 lazyValue7;
    public final m_2 lazyValue8;
    public final m_2 securityEnabled;
    public final m_2 lazyValue9;
    public final m_2 lazyValue11;
    public final m_2 lazyValue12;
    public final m_2 lazyValue13;
    public final D_2 mutableCheckoutState;
    public final C_2 checkoutState;
    public final D_2 mutableCheckedOutItem;
    public final D_2 checkedOutItem;
    public final D_2 mutableEvent;
    public final C_2 navigationIcon;
    public final D_2 checkedOutItems;
    public final C_2 checkedOutCount;
    public final C_2 viewAllItemsText;
    public final C_2 title;
    public final C_2 progressBarText;
    public final C_2 statusText;
    public final String leaveMessageSecondary;

    public CheckoutViewModel(DismissActionProvider dismissActionProvider, BibManager bibManager, SearchResultsFactory searchResultsFactory, SharedPreferenceStorage sharedPreferenceStorage, AnalyticsTracker analyticsTracker, LocalizedText localizedText, LibraryInfo libraryInfo, LocaleProvider localeProvider, LogBuffer rfidFlowLogUtility, CardsStorage cardsStorage, FeatureFlagProvider featureFlagProvider) {
        W7.j_2.f("dismissActionDescriptionProvider", dismissActionProvider);
        W7.j_2.f("bibManager", bibManager);
        W7.j_2.f("searchResultsFactory", searchResultsFactory);
        W7.j_2.f("sharedPreferenceStorage", sharedPreferenceStorage);
        W7.j_2.f("performanceManager", analyticsTracker);
        W7.j_2.f("stringsDataSource", localizedText);
        W7.j_2.f("libraryInformationProvider", libraryInfo);
        W7.j_2.f("localeProvider", localeProvider);
        W7.j_2.f("rfidFlowLogUtility", rfidFlowLogUtility);
        W7.j_2.f("cardsStorage", cardsStorage);
        W7.j_2.f("featureFlagProvider", featureFlagProvider);
        // Arguments are null-checked before the superclass constructor runs, so a null dependency
        // fails here by name.
        super(localizedText, dismissActionProvider, libraryInfo, bibManager, searchResultsFactory, sharedPreferenceStorage, analyticsTracker, featureFlagProvider, cardsStorage);
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInfo;
        this.localeProvider = localeProvider;
        this.rfidFlowLogUtility = rfidFlowLogUtility;
        this.lazyValue0 = new m_2(new CheckoutStringSupplier(this, 0));
        this.lazyValue1 = new m_2(new CheckoutStringSupplier(this, 1));
        this.lazyValue2 = new m_2(new CheckoutStringSupplier(this, 2));
        this.lazyValue3 = new m_2(new CheckoutStringSupplier(this, 3));
        this.lazyValue4 = new m_2(new CheckoutStringSupplier(this, 4));
        this.lazyValue5 = new m_2(new CheckoutStringSupplier(this, 5));
        this.lazyValue6 = new m_2(new CheckoutStringSupplier(this, 6));
        this.lazyValue7 = new m_2(new CheckoutStringSupplier(this, 7));
        this.lazyValue8 = new m_2(new CheckoutStringSupplier(this, 8));
        // Supplier index 10 is stored out of order under securityEnabled, and index 9 follows it;
        // the index, not the field order, decides which value is produced.
        this.securityEnabled = new m_2(new CheckoutStringSupplier(this, 10));
        this.lazyValue9 = new m_2(new CheckoutStringSupplier(this, 9));
        this.lazyValue11 = new m_2(new CheckoutStringSupplier(this, 11));
        this.lazyValue12 = new m_2(new CheckoutStringSupplier(this, 12));
        this.lazyValue13 = new m_2(new CheckoutStringSupplier(this, 13));
        // The flow starts in CheckingOutState, so every derived field has a value before the first
        // scan.
        D_2 stateData = new D_2(CheckingOutState.INSTANCE);
        this.mutableCheckoutState = stateData;
        this.checkoutState = Q_2.j(stateData, new SearchFilterLambda(21));
        D_2 itemData = new D_2();
        this.mutableCheckedOutItem = itemData;
        this.checkedOutItem = itemData;
        D_2 eventData = new D_2();
        this.mutableEvent = eventData;
        this.event = eventData;
        // navigationIcon, title, progressBarText and statusText all derive from stateData, so one
        // state change refreshes all four.
        this.navigationIcon = Q_2.j(stateData, new CheckoutMapper(this, 2));
        // Seeded with an empty list so completeCheckout normally appends to an existing list and
        // checkedOutCount starts from a value.
        D_2 itemsData = new D_2(new ArrayList());
        this.mutableCheckedOutItems = itemsData;
        this.checkedOutItems = itemsData;
        this.checkedOutCount = Q_2.j(this.checkedOutItems, new SearchFilterLambda(22));
        // Derived from the count, not the list, so the text follows the number of checked-out
        // items.
        this.viewAllItemsText = Q_2.j(this.checkedOutCount, new CheckoutMapper(this, 3));
        this.title = Q_2.j(stateData, new CheckoutMapper(this, 4));
        this.progressBarText = Q_2.j(stateData, new CheckoutMapper(this, 0));
        this.statusText = Q_2.j(stateData, new CheckoutMapper(this, 1));
        String key = CheckoutLabel.CHECKOUT_LEAVE_MESSAGE_SECONDARY.getKey();
        I7.i_2[] pairArr = new I7.i_2[1];
        // The placeholder value wraps a non-breaking space in ordinary spaces; it is filled once
        // at construction, so this text will not follow a later change of locale.
        pairArr[0] = new I7.i_2("nonBreakingSpace", " \u00a0 ");
        Map arguments = y_2.c(pairArr);
        this.leaveMessageSecondary = StringFormatter.format(this, key, arguments);
    }

    /**
     * Fills in defaults from the bit mask: bit 2 clears the message, bit 4 turns off flushing;
     * flowKey is always passed through.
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
        W7.j_2.f("key", flowKey);
        LogBuffer logBuffer = this.rfidFlowLogUtility;
        logBuffer.getClass();
        // "(message)" in the key's text is replaced by str only when str is given; otherwise the
        // text is used as is.
        String message = str != null ? m9.n_2.h(flowKey.getMessage(), "(message)", str, false) : flowKey.getMessage();
        String str2 = logBuffer.buffer = logBuffer.buffer + "\n" + message;
        if (flush) {
            logBuffer.logger.log(str2);
            // Clearing after logging keeps each flushed flow from being written again with the
            // next one.
            logBuffer.buffer = "";
        }
    }

    /**
     * Before and during scanning the dialog asks to scan, worded by whether security is on; in
     * later states it asks to scan again with the security text.
     */
    public final DialogMessage buildDialogData() {
        String text;
        androidx.lifecycle.A_2 stateData = this.checkoutState;
        Object d = stateData.d();
        String titleText = localize((!(d instanceof CheckingOutState) && !W7.j_2.a(d, InProgressState.INSTANCE)) ? CheckoutLabel.CHECKOUT_SCAN_AGAIN_DIALOG_TITLE.getKey() : CheckoutLabel.CHECKOUT_DIALOG_TITLE_TEXT.getKey());
        Object d2 = stateData.d();
        if (!(d2 instanceof CheckingOutState) && !W7.j_2.a(d2, InProgressState.INSTANCE)) {
            text = localize(CheckoutLabel.CHECKOUT_SECURITY_DIALOG_TEXT.getKey());
        } else if (((Boolean) this.securityEnabled.getValue()).booleanValue()) {
            text = localize(CheckoutLabel.CHECKOUT_SCAN_DIALOG_TEXT.getKey());
        } else {
            text = localize(CheckoutLabel.CHECKOUT_NO_SECURITY_SCAN_DIALOG_TEXT.getKey());
        }
        return new DialogMessage(titleText, text, localize(ProfileStrings.CANCEL.getKey()), null, 24);
    }

    public final void completeCheckout() {
        // The success log is flushed before the state changes, so it is written even if an
        // observer of the new state fails.
        onFlowSuccess(FlowKey.SUCCESSFUL_FLOW, null, true);
        this.mutableCheckoutState.j(CompletedState.INSTANCE);
        D_2 itemData = this.mutableCheckedOutItem;
        CheckedOutDisplayItem checkedOutDisplayItem = (CheckedOutDisplayItem) itemData.d();
        D_2 itemsData = this.mutableCheckedOutItems;
        List list = (List) itemsData.d();
        // Guards against the list field having been set to null; a fresh list is used instead.
        if (list == null) {
            list = new ArrayList();
        }
        // With no current item the list is still reposted unchanged, which still notifies
        // observers.
        if (checkedOutDisplayItem != null) {
            list.add(checkedOutDisplayItem);
        }
        // The same list instance is posted again after being changed in place.
        itemsData.j(list);
    }

    // From scanning goes back to the initial state; otherwise switches between the two deactivation states.
    public final void update() {
        Object d = this.checkoutState.d();
        // Completed and checking-out states are left as they are.
        if (!W7.j_2.a(d, InProgressState.INSTANCE) && !W7.j_2.a(d, ScanItemState.INSTANCE)) {
            if (W7.j_2.a(d, DeactivatingState.INSTANCE)) {
                this.mutableCheckoutState.j(SecurityDeactivationState.INSTANCE);
            } else if (W7.j_2.a(d, SecurityDeactivationState.INSTANCE)) {
                this.mutableCheckoutState.j(DeactivatingState.INSTANCE);
            }
            return;
        }
        this.mutableCheckoutState.j(CheckingOutState.INSTANCE);
    }
}
