/*
 * Holds the unregister screen's state: texts and a feature flag built lazily by
 * BriviRiaDialogProvider, LiveData for state, dialog, confirmation and the unregister flow, and
 * the services the requests use. The constructor sets every LiveData and Lazy before it reads the
 * multiple-accounts flag, because that read runs a provider that uses featureFlagProvider. When
 * the flag is on, construction loads the cards and launches ScanFailedState right away. The
 * LocalizedText and DismissActionProvider methods pass straight to the injected sources, so the
 * view model can be given to code that expects either interface.
 */
package briviria;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import app.api.BriviRiaManager;
import app.base2.BaseViewModel;
import app.cards.CardsStorage;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.login.CardLoginRepository;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import android.os.Bundle;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BriviRiaViewModel extends BaseViewModel implements LocalizedText, DismissActionProvider {

    /**
     * Lazy confirm-button text from provider index 4, built on its first read.
     */
    public final Lazy buttonText$delegate;

    public final CardsStorage cardsStorage;

    /**
     * The same object as mutableConfirmation, so both names observe one value.
     */
    public final MutableLiveData confirmation;

    /**
     * Lazy DialogMessage from provider index 0; BriviRiaActions index 1 reads it when the
     * confirmation dialog opens.
     */
    public final Lazy confirmationDialog$delegate;

    /**
     * The same LiveData object as mutableDialogState.
     */
    public final MutableLiveData dialogState;

    public final DismissActionProvider dismissActionDescriptionProvider;

    public final FeatureFlagProvider featureFlagProvider;

    public final Lazy messageText$delegate;

    /**
     * Lazy Boolean from provider index 6, read once in the constructor to decide whether cards
     * load right away.
     */
    public final Lazy multipleAccountsFlag$delegate;

    public final MutableLiveData mutableDialogState;

    public final MutableLiveData mutableConfirmation;

    /**
     * The same object as unregisterFlow and unregisterResult, so a value set through one name is
     * seen through all three.
     */
    public final MutableLiveData mutableUnregisterFlow;

    public final Lazy privacyText$delegate;

    public final Lazy questionText$delegate;

    public final SharedPreferenceStorage sharedPreferenceStorage;

    /**
     * BriviRiaActions sets this to EmptyState before it launches an unregister request.
     */
    public final MutableLiveData stateLiveData;

    /**
     * Every LocalizedText method below delegates to this source, and it also supplies the library
     * name for the message text.
     */
    public final LocalizedText stringsDataSource;

    public final Lazy titleText$delegate;

    public final MutableLiveData unregisterFlow;

    public final BriviRiaManager briviRiaManager;

    public final CardLoginRepository userSessionManager;
    /** The lazy texts and flag under the names the confirmation screen's binding reads them by. */
    public final Lazy titleText;
    public final Lazy questionText;
    public final Lazy messageText;
    public final Lazy buttonText;
    public final Lazy privacyText;
    public final Lazy multipleAccountsFlag;
    /** The unregister result (UnregisterRequest posts true once the account is removed), under the screen's name. */
    public final MutableLiveData unregisterResult;
    /** The confirmation dialog's lazy message, under a name without the delegate suffix. */
    public final Lazy confirmationDialog;
    /** The text of a failed unregister request, for the screen's toast. */
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public BriviRiaViewModel(SharedPreferenceStorage sharedPreferenceStorage, LocalizedText localizedText, DismissActionProvider dismissActionProvider, CardLoginRepository cardLoginRepository, BriviRiaManager briviRiaManager, CardsStorage cardsStorage, FeatureFlagProvider featureFlagProvider) {
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(cardLoginRepository, "userSessionManager");
        Intrinsics.checkNotNullParameter(briviRiaManager, "briviRiaManager");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.userSessionManager = cardLoginRepository;
        this.briviRiaManager = briviRiaManager;
        this.cardsStorage = cardsStorage;
        this.featureFlagProvider = featureFlagProvider;
        // Each LiveData is created before the lazy fields, and the mutable and plain names share
        // one object.
        this.stateLiveData = new MutableLiveData();
        Transformations.map(this.stateLiveData, new SearchFilterLambda(10));
        MutableLiveData dialogStateLiveData = new MutableLiveData();
        this.mutableDialogState = dialogStateLiveData;
        this.dialogState = dialogStateLiveData;
        MutableLiveData confirmationLiveData = new MutableLiveData();
        this.mutableConfirmation = confirmationLiveData;
        this.confirmation = confirmationLiveData;
        // Provider indices by value: 1 is the title, 2 the question, 3 the message, 4 the button,
        // 5 the privacy text, 6 the flag and 0 the dialog; nothing is computed until its first
        // read.
        this.titleText$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 1));
        this.questionText$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 2));
        this.messageText$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 3));
        this.buttonText$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 4));
        this.privacyText$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 5));
        this.multipleAccountsFlag$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 6));
        this.confirmationDialog$delegate = LazyKt.lazy(new BriviRiaDialogProvider(this, 0));
        // The plain-named fields hold the same Lazy objects as the delegate fields, so reading
        // through either name computes the value once.
        this.titleText = this.titleText$delegate;
        this.questionText = this.questionText$delegate;
        this.messageText = this.messageText$delegate;
        this.buttonText = this.buttonText$delegate;
        this.privacyText = this.privacyText$delegate;
        this.multipleAccountsFlag = this.multipleAccountsFlag$delegate;
        this.confirmationDialog = this.confirmationDialog$delegate;
        MutableLiveData unregisterFlowLiveData = new MutableLiveData();
        this.mutableUnregisterFlow = unregisterFlowLiveData;
        this.unregisterFlow = unregisterFlowLiveData;
        this.unregisterResult = unregisterFlowLiveData;
        // This read runs provider index 6 now, so featureFlagProvider must already be assigned;
        // when the flag is on, the cards load and ScanFailedState is launched during construction.
        if (((Boolean) this.multipleAccountsFlag$delegate.getValue()).booleanValue()) {
            getCardsList();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFailedState(this, null));
        }
    }

    /**
     * The account switch's result ("accountSettingSwitched"): with its flag set, the cards load again
     * and the follow-up request posts the newly selected account's card.
     */
    public final void onAccountSettingSwitched(Bundle bundle) {
        // getBoolean returns false for a missing key, so a bundle without this flag triggers no
        // reload.
        if (bundle.getBoolean("accountSettingSwitched")) {
            getCardsList();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFailedState(this, null));
        }
    }

    /** The card switch's result ("isCardSwitched"): the same reload as an account switch. */
    public final void onCardSwitched(Bundle bundle) {
        // The missing-key rule above applies here too, now for "isCardSwitched".
        if (bundle.getBoolean("isCardSwitched")) {
            getCardsList();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFailedState(this, null));
        }
    }

    @Override // app.dismiss.DismissActionProvider
    public String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        // Passes the icon to the injected provider after the null check.
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }

    @Override // app.localization.LocalizedText
    public String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override // app.localization.LocalizedText
    public String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override // app.localization.LocalizedText
    public String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override // app.localization.LocalizedText
    public String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        // The screen's single texts come through here via BriviRiaDialogProvider, which uses this
        // for every case except the formatted message and the flag.
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "fallbackValue");
        // Both the key and the fallback are null-checked before the lookup is delegated.
        return this.stringsDataSource.getStringOrFallback(str, str2);
    }
}
