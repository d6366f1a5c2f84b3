package briviria;

import I7.m_2;

import W7.j_2;

import app.api.BriviRiaManager;
import app.base2.BaseViewModel;
import app.cards.CardsStorage;
import app.dismiss.DismissActionProvider;
import app.dismiss.NavigationIcon;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.login.CardLoginRepository;
import app.search.filter.SearchFilterLambda;
import app.storage.SharedPreferenceStorage;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;

import java.util.HashMap;

import o9.z_2;

/**
 * Backs the unregister screen, forwarding all localized text and dismiss descriptions to injected
 * providers while holding the screen's state.
 */
public final class BriviRiaViewModel extends BaseViewModel implements LocalizedText, DismissActionProvider {

    public final m_2 buttonText$delegate;

    public final CardsStorage cardsStorage;

    public final D_2 confirmation;

    public final m_2 confirmationDialog$delegate;

    public final D_2 dialogState;

    public final DismissActionProvider dismissActionDescriptionProvider;

    public final FeatureFlagProvider featureFlagProvider;

    public final m_2 messageText$delegate;

    public final m_2 multipleAccountsFlag$delegate;

    public final D_2 mutableDialogState;

    public final D_2 mutableConfirmation;

    public final D_2 mutableUnregisterFlow;

    public final m_2 privacyText$delegate;

    public final m_2 questionText$delegate;

    public final SharedPreferenceStorage sharedPreferenceStorage;

    public final D_2 stateLiveData;

    public final LocalizedText stringsDataSource;

    public final m_2 titleText$delegate;

    public final D_2 unregisterFlow;

    public final BriviRiaManager briviRiaManager;

    public final CardLoginRepository userSessionManager;

    public BriviRiaViewModel(SharedPreferenceStorage sharedPreferenceStorage, LocalizedText localizedText, DismissActionProvider dismissActionProvider, CardLoginRepository cardLoginRepository, BriviRiaManager briviRiaManager, CardsStorage cardsStorage, FeatureFlagProvider featureFlagProvider) {
        // The base class receives its dependencies before the null checks, so it must not depend
        // on them being checked.
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        j_2.f("sharedPreferenceStorage", sharedPreferenceStorage);
        j_2.f("stringsDataSource", localizedText);
        j_2.f("dismissActionDescriptionProvider", dismissActionProvider);
        j_2.f("userSessionManager", cardLoginRepository);
        j_2.f("briviRiaManager", briviRiaManager);
        j_2.f("cardsStorage", cardsStorage);
        j_2.f("featureFlagProvider", featureFlagProvider);
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.stringsDataSource = localizedText;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.userSessionManager = cardLoginRepository;
        this.briviRiaManager = briviRiaManager;
        this.cardsStorage = cardsStorage;
        this.featureFlagProvider = featureFlagProvider;
        // Each observable is paired with a second reference to the same object so the screen reads
        // through one field while the view model writes through the other.
        this.stateLiveData = new D_2();
        // The state LiveData is observed forever with a listener; it is never removed here, so it
        // lives as long as the view model.
        Q_2.j(this.stateLiveData, new SearchFilterLambda(10));
        D_2 dialogStateLiveData = new D_2();
        this.mutableDialogState = dialogStateLiveData;
        this.dialogState = dialogStateLiveData;
        D_2 confirmationLiveData = new D_2();
        this.mutableConfirmation = confirmationLiveData;
        this.confirmation = confirmationLiveData;
        // Texts resolve lazily on first read, so a missing string only shows up when the screen
        // reaches it.
        this.titleText$delegate = new m_2(new BriviRiaDialogProvider(this, 1));
        this.questionText$delegate = new m_2(new BriviRiaDialogProvider(this, 2));
        this.messageText$delegate = new m_2(new BriviRiaDialogProvider(this, 3));
        this.buttonText$delegate = new m_2(new BriviRiaDialogProvider(this, 4));
        this.privacyText$delegate = new m_2(new BriviRiaDialogProvider(this, 5));
        // The flag delegate must exist before the check below reads it, so this assignment cannot
        // move after that check.
        this.multipleAccountsFlag$delegate = new m_2(new BriviRiaDialogProvider(this, 6));
        this.confirmationDialog$delegate = new m_2(new BriviRiaDialogProvider(this, 0));
        D_2 unregisterFlowLiveData = new D_2();
        this.mutableUnregisterFlow = unregisterFlowLiveData;
        this.unregisterFlow = unregisterFlowLiveData;
        // Reading the flag here resolves it at construction; with multiple accounts on, cards load
        // at once and the follow-up request starts in the view model's scope.
        if (((Boolean) this.multipleAccountsFlag$delegate.getValue()).booleanValue()) {
            getCardsList();
            z_2.j(Q_2.h(this), null, new ScanFailedState(this, null), 3);
        }
    }

    @Override // app.dismiss.DismissActionProvider
    public String getDismissActionDescription(NavigationIcon navigationIcon) {
        j_2.f("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override // app.localization.LocalizedText
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override // app.localization.LocalizedText
    public String getFractionString(HashMap hashMap, float f) {
        j_2.f("hashMap", hashMap);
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
        j_2.f("key", str);
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override // app.localization.LocalizedText
    public String getPluralString(HashMap hashMap, int i) {
        j_2.f("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    /**
     * Never returns null for a missing key; the debug form of the key is shown instead.
     */
    @Override // app.localization.LocalizedText
    public String getStringOrDebugKey(String str) {
        j_2.f("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override // app.localization.LocalizedText
    public String getStringOrFallback(String str, String str2) {
        j_2.f("key", str);
        j_2.f("fallbackValue", str2);
        return this.stringsDataSource.getStringOrFallback(str, str2);
    }
}
